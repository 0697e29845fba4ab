/**
 * Rounding for ControlPanel's speed buttons.
 */
class Geom {

  /** The nearest int, halves rounded up. */
  static int round(double x) {
  return (int)Math.floor(x+0.5);
  }
}
