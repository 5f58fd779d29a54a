/*
 * Compares Cam16Color.fromArgb with known CAM16 values for red and white, then checks that toXyz
 * under ViewingSetup.DEFAULT returns the starting ARGB int for seven colours, black and white
 * among them.
 */
package cam;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Cam16ColorTest {

  @Test
  public void fromArgbGivesKnownValuesAndRoundTrips() {
    Cam16Color red = Cam16Color.fromArgb(0xFFFF0000);
    assertEquals(27.41, red.hue, 0.05);
    assertEquals(113.36, red.chroma, 0.05);
    assertEquals(46.45, red.lightness, 0.05);
    Cam16Color white = Cam16Color.fromArgb(0xFFFFFFFF);
    assertEquals(100, white.lightness, 0.01);
    assertEquals(100, white.saturation, 0.01);
    for (int argb : new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFF000000, 0xFF123456, 0xFFC0A080}) {
      assertEquals(argb, Cam16Color.fromArgb(argb).toXyz(ViewingSetup.DEFAULT));
    }
  }

  @Test
  public void fromJchMatchesFromArgb() {
    Cam16Color blue = Cam16Color.fromArgb(0xFF0000FF);
    // Rebuilding from lightness, chroma and hue alone must reproduce the derived opponent axes and
    // saturation within 0.01 and convert back to the same blue.
    Cam16Color same = Cam16Color.fromJch(blue.lightness, blue.chroma, blue.hue);
    assertEquals(blue.opponentA, same.opponentA, 0.01);
    assertEquals(blue.opponentB, same.opponentB, 0.01);
    assertEquals(blue.saturation, same.saturation, 0.01);
    assertEquals(0xFF0000FF, same.toXyz(ViewingSetup.DEFAULT));
  }
}
