package app.checkout.consent;

import android.graphics.Matrix;
import android.graphics.Path;

import config.FeatureConfig;
import navigation.Navigator;
import neuro.NeuroClient;
import app.tracker.event.Tracker;
import usecase.InvestorProfileUseCase;
import usecase.PortfolioDetailUseCase;
import domain.PrivacyPolicyUseCase;
import usecase.ProductDetailUseCase;
import usecase.ProductInformationUseCase;
import domain.ProductListUseCase;
import usecase.SwitchTransactionUseCase;

/**
 * ChartTransform is responsible for transforming the canvas, so its viewport is correctly adjusted
 * according to the offset and bounds of the canvas rectangle.
 * Built with the second constructor, the same fields hold the switching screen's dependencies instead.
 */
public class ChartTransform {
    /**
     * matrix used for the conversion to pixels
     */
    public Object mMatrixValueToPx;

    /**
     * matrix used for the chart offset
     */
    public Object mMatrixOffset;

    /**
     * In the chart role this holds the chart handler whose matrix a is the touch matrix and whose
     * rect b and value d give the content bounds; in the switching role it holds the switch
     * transaction use case.
     */
    public Object mChart;

    public Object productInformationUseCase;

    public Object productDetailUseCase;

    public Object privacyPolicyUseCase;

    public Object investorProfileUseCase;

    public Object pointBuffer;

    public Object tracker;

    public Object featureConfig;

    public ChartTransform(ce.f_2 chart) {
        mMatrixValueToPx = new Matrix();
        mMatrixOffset = new Matrix();
        // The four one-element float arrays are scratch buffers in the chart role only; the second
        // constructor reuses these fields for use cases, so casts elsewhere depend on which
        // constructor ran.
        productInformationUseCase = new float[1];
        productDetailUseCase = new float[1];
        privacyPolicyUseCase = new float[1];
        investorProfileUseCase = new float[1];
        // Assigned here although declared lower down; field order in the source does not matter to
        // Java.
        tempMatrix = new Matrix();
        pointBuffer = new float[2];
        tracker = new Matrix();
        featureConfig = new Matrix();
        this.mChart = chart;
    }

    /**
     * Holds the dependencies of the switching screen in the shared fields.
     */
    public ChartTransform(PortfolioDetailUseCase portfolioDetailUseCase, ProductListUseCase productListUseCase,
            SwitchTransactionUseCase switchTransactionUseCase, ProductInformationUseCase productInformationUseCase,
            ProductDetailUseCase productDetailUseCase, PrivacyPolicyUseCase privacyPolicyUseCase,
            InvestorProfileUseCase investorProfileUseCase, Navigator navigator, NeuroClient neuro, Tracker tracker,
            FeatureConfig featureConfig) {
        // Only productDetailUseCase and neuro are null-checked here; the other dependencies are
        // stored as given, possibly null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetailUseCase, "productDetailUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(neuro, "neuro");
        this.mMatrixValueToPx = portfolioDetailUseCase;
        this.mMatrixOffset = productListUseCase;
        this.mChart = switchTransactionUseCase;
        this.productInformationUseCase = productInformationUseCase;
        this.productDetailUseCase = productDetailUseCase;
        this.privacyPolicyUseCase = privacyPolicyUseCase;
        this.investorProfileUseCase = investorProfileUseCase;
        // Navigator lands in tempMatrix, which is why the product link and share handlers cast
        // tempMatrix to Navigator.
        this.tempMatrix = navigator;
        this.pointBuffer = neuro;
        this.tracker = tracker;
        this.featureConfig = featureConfig;
    }

    /**
     * Transform a path with all the given matrices VALUE-TO-PIXEL and OFFSET.
     */
    public void transformPath(Path path) {
        // Order is value-to-pixel, then touch, then offset, matching applyForward; swapping them
        // gives a different combined transform because matrix products do not commute.
        path.transform((Matrix) mMatrixValueToPx);
        path.transform(((ce.f_2) mChart).a);
        path.transform((Matrix) mMatrixOffset);
    }

    // Tempoary Matrix for internal calculations
    public Object tempMatrix;

    /**
     * Transforms an array of points back with all inverted matrices, in the order
     * offset, touch, value.
     */
    public void applyInverse(float[] valuePoints) {
        // Reuses one Matrix so inverting allocates nothing per call; not safe for concurrent calls
        // on the same instance.
        Matrix tempMatrix = (Matrix) this.tempMatrix;

        tempMatrix.reset();
        // invert all matrixes to convert back to the original value
        ((Matrix) mMatrixOffset).invert(tempMatrix);
        // Inverses are applied in reverse order of applyForward, offset first and value-to-pixel
        // last, so a point round-trips back to its value.
        tempMatrix.mapPoints(valuePoints);

        ((ce.f_2) mChart).a.invert(tempMatrix);
        tempMatrix.mapPoints(valuePoints);

        ((Matrix) mMatrixValueToPx).invert(tempMatrix);
        tempMatrix.mapPoints(valuePoints);
    }

    /**
     * Transforms an array of points with all matrices.
     * VERY IMPORTANT: Keep matrix order "value-touch-offset" when
     * transforming.
     */
    public void applyForward(float[] apex) {

        // apply all matrixes to the contained points
        ((Matrix) mMatrixValueToPx).mapPoints(apex);
        ((ce.f_2) mChart).a.mapPoints(apex);

        ((Matrix) mMatrixOffset).mapPoints(apex);
    }

    /**
     * Resets the offset matrix back to normal.
     */
    public void resetBaseMatrix(boolean fixBars) {
        ((Matrix) mMatrixOffset).reset();

        // Without fixBars the offset shifts down by d minus k(); with it the y axis is flipped
        // around the top edge instead.
        if (!fixBars) {
            ((Matrix) mMatrixOffset).postTranslate(((ce.f_2) mChart).b.left,
                    ((ce.f_2) mChart).d - ((ce.f_2) mChart).k());

        } else {
            ((Matrix) mMatrixOffset).setTranslate(((ce.f_2) mChart).b.left, -((ce.f_2) mChart).b.top);
            ((Matrix) mMatrixOffset).postScale(1.0f, -1.0f);
        }
    }

    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factors from the charts size and offsets.
     */
    public void updateScaleMatrix(float scaleX, float scaleY, float xPx, float xVal) {
        float scaleDiv;

        // scaleDiv is pixels per x unit, for example a() of 300 over scaleY of 10 gives 30; a zero
        // range divides to infinity and is forced to 0 below, collapsing that axis.
        scaleDiv = ((ce.f_2) mChart).a() / scaleY;

        float scaledDrawHeight = ((ce.f_2) mChart).b.height() / xPx;

        scaleDiv = Float.isInfinite(scaleDiv) ? 0 : scaleDiv;
        // A 0/0 range yields NaN, not infinity, and is not caught by this check.
        scaledDrawHeight = Float.isInfinite(scaledDrawHeight) ? 0 : scaledDrawHeight;

        ((Matrix) mMatrixValueToPx).reset();
        ((Matrix) mMatrixValueToPx).postTranslate(-scaleX, -xVal);
        ((Matrix) mMatrixValueToPx).postScale(scaleDiv, -scaledDrawHeight);
    }

    /**
     * Maps a value point to pixels with all matrices.
     */
    public ce.b_2 valueToPixel(float x, float y) {
        // Shares the two-slot pointBuffer with pixelToValueInto, so results must be copied out
        // before the next call, as done here.
        float[] pointBuffer = (float[]) this.pointBuffer;
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        applyForward(pointBuffer);
        return ce.b_2.b(pointBuffer[0], pointBuffer[1]);
    }

    /**
     * Maps a pixel point back to values into a new point.
     */
    public ce.b_2 pixelToValue(float x, float y) {
        // Allocates a new point on every call; pixelToValueInto avoids that by filling a
        // caller-owned point.
        ce.b_2 point = ce.b_2.b(0.0, 0.0);
        pixelToValueInto(x, y, point);
        return point;
    }

    /**
     * Maps a pixel point back to values into the given point.
     */
    public void pixelToValueInto(float x, float y, ce.b_2 point) {
        float[] pointBuffer = (float[]) this.pointBuffer;
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        applyInverse(pointBuffer);
        point.b = pointBuffer[0];
        point.c = pointBuffer[1];
    }
}
