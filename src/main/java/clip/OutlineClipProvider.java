package clip;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.navigation.outline.InsetOutlineHelper;
import app.navigation.outline.OutlineHelper;

import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * Kind 1: a round rect of the helper's bounds with its inset amount as radius.
 * Kind 2: the path of the helper's shape, or its bounds when it has no shape.
 */
public final class OutlineClipProvider extends ViewOutlineProvider {
  public final int kind;
  public final OutlineHelper helper;

  public OutlineClipProvider(int kind, OutlineHelper helper) {
    this.kind = kind;
    this.helper = helper;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    if (kind == 1) {
      outline.setRoundRect((int) helper.bounds.left, (int) helper.bounds.top, (int) helper.bounds.right,
          (int) helper.bounds.bottom, ((InsetOutlineHelper) helper).insetAmount);
    } else if (helper.shape == null) {
      outline.setRect((int) helper.bounds.left, (int) helper.bounds.top, (int) helper.bounds.right,
          (int) helper.bounds.bottom);
    } else {
      Path path = new Path();
      ShapeAppearancePathProvider.getInstance().calculatePath(helper.shape, 1.0F, helper.bounds, path);
      outline.setPath(path);
    }
  }
}
