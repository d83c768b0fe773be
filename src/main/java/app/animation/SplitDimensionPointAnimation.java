/*
 * Combines two float animations, one per axis, into a single point animation: setting progress
 * drives both children, copies their values into one reused PointF and then notifies listeners.
 */
package app.animation;

import android.graphics.PointF;

import java.util.Collections;

import app.animation.keyframe.Keyframe;

public class SplitDimensionPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
  /**
   * One instance is reused for every update, so a caller holding a result of getValue sees it
   * change on the next setProgress.
   */
  public final PointF point = new PointF();
  public final BaseKeyframeAnimation<Float, Float> xAnimation;
  public final BaseKeyframeAnimation<Float, Float> yAnimation;

  public SplitDimensionPointAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
    super(Collections.<Keyframe<PointF>>emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    // Syncs both children to the inherited progress value so point holds real coordinates before
    // any caller reads it.
    setProgress(progress);
  }

  @Override
  public PointF getValue() {
    return point;
  }

  @Override
  public void setProgress(float progress) {
    // Doesn't call super; the keyframe list is empty, so the point comes from the x and y animations.
    this.xAnimation.setProgress(progress);
    this.yAnimation.setProgress(progress);
    point.set(this.xAnimation.getValue(), this.yAnimation.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    return point;
  }
}
