/*
 * Tests two outline helpers on a NavigationView; constructing either one installs an
 * OutlineClipProvider, and updateOutline then chooses between the helper clipping
 * (isOutlineClipped) and the view clipping to its outline. Once enabled, InsetOutlineHelper also
 * grows its bounds past a side whose two corners are square, by the rounded corners' size, and the
 * provider draws from those bounds.
 */
package app.navigation.outline;

import static org.junit.Assert.*;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;

import clip.OutlineClipProvider;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutlineHelpersTest {
  private final NavigationView view = new NavigationView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
      com.google.android.material.R.style.Theme_MaterialComponents_DayNight));

  @Test
  public void insetHelperClipsOrGrowsBoundsOnZeroCornerSide() {
    InsetOutlineHelper helper = new InsetOutlineHelper(view);
    assertTrue(view.getOutlineProvider() instanceof OutlineClipProvider);
    helper.shape = ShapeAppearanceModel.builder().setAllCornerSizes(5).setTopLeftCornerSize(0).build();
    helper.bounds.set(0, 0, 100, 200);
    // While disabled, a shape with one square corner is clipped by the helper and the view's own
    // clipping stays off.
    helper.updateOutline(view);
    assertTrue(helper.isOutlineClipped());
    assertFalse(view.getClipToOutline());

    helper.enabled = true;
    // corners TL, TR, BR, BL (0 or 8) -> expected bounds
    float[][] cases = {{0, 8, 8, 0, -8, 0, 100, 200}, {0, 0, 8, 8, 0, -8, 100, 200},
        {8, 0, 0, 8, 0, 0, 108, 200}, {8, 8, 0, 0, 0, 0, 100, 208}};
    // Each case squares two adjacent corners and rounds the other two at 8, so the bounds move out
    // by 8 on the shared side; square top-left and bottom-left, for instance, move left from 0 to
    // -8 while the rest stays 0,0,100,200.
    for (float[] c : cases) {
      helper.shape = ShapeAppearanceModel.builder().setTopLeftCornerSize(c[0]).setTopRightCornerSize(c[1])
          .setBottomRightCornerSize(c[2]).setBottomLeftCornerSize(c[3]).build();
      helper.bounds.set(0, 0, 100, 200);
      helper.updateOutline(view);
      assertEquals(new RectF(c[4], c[5], c[6], c[7]), helper.bounds);
      assertEquals(8, helper.insetAmount, 0);
      assertFalse(helper.isOutlineClipped());
      assertTrue(view.getClipToOutline());
    }
    Outline outline = new Outline();
    // The provider takes its outline from the last case's bounds, 0,0,100,208, with the 8 corner
    // radius.
    view.getOutlineProvider().getOutline(view, outline);
    Rect rect = new Rect();
    outline.getRect(rect);
    assertEquals(new Rect(0, 0, 100, 208), rect);
    assertEquals(8, outline.getRadius(), 0);
  }

  @Test
  public void plainHelperFollowsForceClip() {
    PlainOutlineHelper helper = new PlainOutlineHelper(view);
    assertTrue(view.getOutlineProvider() instanceof OutlineClipProvider);
    // For PlainOutlineHelper forceClip alone makes the choice: true clips in the helper, false
    // hands clipping to the view.
    helper.forceClip = true;
    helper.updateOutline(view);
    assertTrue(helper.isOutlineClipped());
    assertFalse(view.getClipToOutline());
    helper.forceClip = false;
    helper.updateOutline(view);
    assertFalse(helper.isOutlineClipped());
    assertTrue(view.getClipToOutline());
  }
}
