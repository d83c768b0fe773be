/*
 * Builds one animation per transform property from the transform data and composes their current
 * values into a single Matrix for a layer. Callers register the animations with a layer and attach
 * one listener to all of them. getMatrix uses the values as they stand, and getMatrixAtProgress
 * blends them from identity by a fraction. Start and end opacity are optional and stay null when
 * the data lacks them. Both matrix methods reset and return the same Matrix field.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import app.animation.keyframe.Scale2D;
import app.layer.BaseLayer;
import app.model.TransformData;

public class TransformAnimator {

    /**
     * Shared output of both matrix methods; a caller that needs two results at once must copy the
     * first.
     */
    public final Matrix matrix = new Matrix();

    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<Scale2D, Scale2D> scale;
    public final BaseKeyframeAnimation<Float, Float> rotation;
    public final BaseKeyframeAnimation<PointF, PointF> anchor;

  public final BaseKeyframeAnimation<Integer, Integer> opacity;
  public final BaseKeyframeAnimation<?, Float> startOpacity;
    public final BaseKeyframeAnimation<?, Float> endOpacity;

    public TransformAnimator(TransformData transform) {
        this.anchor = transform.anchorPoint.createAnimation();
        this.position = transform.position.createAnimation();
        this.scale = transform.scale.createAnimation();
        this.rotation = transform.rotation.createAnimation();
        this.opacity = transform.opacity.createAnimation();
        if (transform.startOpacity != null) {
            this.startOpacity = transform.startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }
      if (transform.endOpacity != null) {
        this.endOpacity = transform.endOpacity.createAnimation();
      } else {
        this.endOpacity = null;
      }
    }

    /**
     * Registers every transform animation with the layer; the optional
     * opacity animations only when present.
     */
    public void addAnimationsToLayer(BaseLayer layer) {
        layer.animations.add(anchor);
        layer.animations.add(position);
        layer.animations.add(scale);
        layer.animations.add(rotation);
        layer.animations.add(opacity);
        if (startOpacity != null) {
            layer.animations.add(startOpacity);
        }
        if (endOpacity != null) {
            layer.animations.add(endOpacity);
        }
    }

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        anchor.listeners.add(listener);
        position.listeners.add(listener);
        scale.listeners.add(listener);
        rotation.listeners.add(listener);
        opacity.listeners.add(listener);
        if (startOpacity != null) {
            startOpacity.listeners.add(listener);
        }
        if (endOpacity != null) {
            endOpacity.listeners.add(listener);
        }
    }

    public Matrix getMatrix() {
        // Each pre-call applies before the earlier ones, so a point is first shifted by minus the
        // anchor, then scaled, then rotated and finally moved by position. Example: anchor (10,
        // 0), scale 2, no rotation and position (100, 0) take the anchor point (10, 0) to (0, 0),
        // leave it there under scaling, then move it to (100, 0). Identity values are skipped
        // because they would not change the matrix.
        matrix.reset();

        PointF position = this.position.getValue();
        if (position.x != 0 || position.y != 0) {
            matrix.preTranslate(position.x, position.y);
        }

        float rotation = this.rotation.getValue();
        if (rotation != 0) {
            matrix.preRotate(rotation);
        }

        Scale2D scale = this.scale.getValue();
        if (scale.scaleX != 1 || scale.scaleY != 1) {
            matrix.preScale(scale.scaleX, scale.scaleY);
        }

        PointF anchor = this.anchor.getValue();
        if (anchor.x != 0 || anchor.y != 0) {
            matrix.preTranslate(-anchor.x, -anchor.y);
        }

        return matrix;
    }

    public Matrix getMatrixAtProgress(float progress) {
        // Reads the current values without changing any animation's progress.
        PointF position = this.position.getValue();
        PointF anchor = this.anchor.getValue();
        Scale2D scale = this.scale.getValue();
        float rotation = this.rotation.getValue();

        // Blends from identity: translation grows linearly and scale geometrically, so scale 4 at
        // progress 0.5 gives pow(4, 0.5) = 2. Rotation turns about the anchor, and by the pre-call
        // order a point is rotated first, then scaled, then translated.
        matrix.reset();
        matrix.preTranslate(position.x * progress, position.y * progress);
        matrix.preScale((float) Math.pow(scale.scaleX, progress), (float) Math.pow(scale.scaleY, progress));
        matrix.preRotate(rotation * progress, anchor.x, anchor.y);
        return matrix;
    }
}
