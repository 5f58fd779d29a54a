/*
 * Outline helper that never changes the bounds: construction installs an OutlineClipProvider
 * holding this helper, and each update enables the view's clip-to-outline only while forceClip is
 * off, redrawing the whole view otherwise.
 */
package app.navigation.outline;

import android.view.View;

import clip.OutlineClipProvider;

import com.google.android.material.navigation.NavigationView;

public final class PlainOutlineHelper extends OutlineHelper {

  public PlainOutlineHelper(NavigationView view) {
    setupOutline(view);
  }

  private void setupOutline(View view) {
    view.setOutlineProvider(new OutlineClipProvider(2, this));
  }

  @Override
  public void updateOutline(NavigationView view) {
    view.setClipToOutline(!forceClip);
    if (forceClip) view.invalidate();
    else view.invalidateOutline();
  }

  @Override
  public boolean isOutlineClipped() {
    return forceClip;
  }
}
