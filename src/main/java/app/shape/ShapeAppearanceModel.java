/*
 * Deprecated setters that overwrite the four corner treatments and four edge treatments held in
 * fields from ShapeAppearanceBase. Each one only assigns references with no checks, so null is
 * stored as given and nothing is recomputed here.
 */
package app.shape;

@Deprecated
public class ShapeAppearanceModel extends ShapeAppearanceBase {

  @Deprecated
  public void setAllCornerTreatments(CornerTreatment cornerTreatment) {
    // All four corners get the same instance, so a later change to that object shows on every
    // corner.
    topLeftCorner = cornerTreatment;
    topRightCorner = cornerTreatment;
    bottomRightCorner = cornerTreatment;
    bottomLeftCorner = cornerTreatment;
  }

  @Deprecated
  public void setCornerTreatments(
      CornerTreatment topLeftCorner,
      CornerTreatment topRightCorner,
      CornerTreatment bottomRightCorner,
      CornerTreatment bottomLeftCorner) {
    // Arguments run clockwise from the top-left corner, and each lands in the field of the same
    // name.
    this.topLeftCorner = topLeftCorner;
    this.topRightCorner = topRightCorner;
    this.bottomRightCorner = bottomRightCorner;
    this.bottomLeftCorner = bottomLeftCorner;
  }

  @Deprecated
  public void setEdgeTreatments(
      EdgeTreatment topEdge,
      EdgeTreatment rightEdge,
      EdgeTreatment bottomEdge,
      EdgeTreatment leftEdge) {
    // Edges run clockwise from the top: top, right, bottom, left.
    this.topEdge = topEdge;
    this.rightEdge = rightEdge;
    this.bottomEdge = bottomEdge;
    this.leftEdge = leftEdge;
  }

  @Deprecated
  public void setAllEdgeTreatments(EdgeTreatment edgeTreatment) {
    // As with corners, one shared instance serves all four edges.
    topEdge = edgeTreatment;
    rightEdge = edgeTreatment;
    bottomEdge = edgeTreatment;
    leftEdge = edgeTreatment;
  }

  @Deprecated
  public void setTopEdge(EdgeTreatment topEdge) {
    // Single-side setters replace one reference and leave the other three sides untouched.
    this.topEdge = topEdge;
  }

  @Deprecated
  public void setRightEdge(EdgeTreatment rightEdge) {
    this.rightEdge = rightEdge;
  }

  @Deprecated
  public void setBottomEdge(EdgeTreatment bottomEdge) {
    this.bottomEdge = bottomEdge;
  }

  @Deprecated
  public void setLeftEdge(EdgeTreatment leftEdge) {
    this.leftEdge = leftEdge;
  }

  @Deprecated
  public void setBottomLeftCorner(CornerTreatment bottomLeftCorner) {
    this.bottomLeftCorner = bottomLeftCorner;
  }

  @Deprecated
  public void setBottomRightCorner(CornerTreatment bottomRightCorner) {
    this.bottomRightCorner = bottomRightCorner;
  }

  @Deprecated
  public void setTopLeftCorner(CornerTreatment topLeftCorner) {
    this.topLeftCorner = topLeftCorner;
  }

  @Deprecated
  public void setTopRightCorner(CornerTreatment topRightCorner) {
    this.topRightCorner = topRightCorner;
  }
}
