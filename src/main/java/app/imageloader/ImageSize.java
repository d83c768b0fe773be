package app.imageloader;

import app.text.StringBuilders;

/**
 * Width, height, base and aspect ratio of an image.
 */
public final class ImageSize {
  public final int width;
  public final int height;
  public final int base;
  public final float aspectRatio;

  // Mask value 4 makes base default to 1, mask value 8 makes aspectRatio default to 1.0.
  public ImageSize(int width, int height, int base, float aspectRatio, int defaultsMask) {
    // Bits 4 and 8 override the passed values: new ImageSize(10, 20, 3, 2f, 12) gets base 1 and
    // aspectRatio 1.0, and mask 0 keeps both.
    int resolvedBase = (defaultsMask & 4) != 0 ? 1 : base;
    float resolvedAspectRatio = (defaultsMask & 8) != 0 ? 1.0F : aspectRatio;
    this.width = width;
    this.height = height;
    this.base = resolvedBase;
    this.aspectRatio = resolvedAspectRatio;
  }

  public ImageSize(int width, int height, int base, float aspectRatio) {
    this.width = width;
    this.height = height;
    this.base = base;
    this.aspectRatio = aspectRatio;
  }

  /**
   * Whether the base is 2.
   */
  /**
   * Whether the size follows the aspect ratio: base 2 with a ratio set, as the ratio-sized images
   * are made; fixed sizes use base 0 or 1.
   */
  public boolean hasAspectRatio() {
    return isDoubled() && aspectRatio > 0f;
  }

  public boolean isDoubled() {
    return base == 2;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ImageSize)) return false;
    ImageSize other = (ImageSize) obj;
    if (this.width != other.width) return false;
    if (this.height != other.height) return false;
    if (this.base != other.base) return false;
    // Float.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ, which matches
    // floatToIntBits in hashCode.
    if (!Float.valueOf(this.aspectRatio).equals(other.aspectRatio)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.width;
    result = result * 31 + this.height;
    result = result * 31 + this.base;
    result = result * 31;
    result += Float.floatToIntBits(this.aspectRatio);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilders.start("ImageSize(width=", width, ", height=", height,
        ", base=").append(base).append(", aspectRatio=").append(aspectRatio).append(")").toString();
  }
}
