/*
 * Builds a product container that holds one line chart whose height is derived from the screen
 * width. LineChartState owns a LineChartComponent.LineChartState and exposes its x values, y
 * values and x formatter as property references that write straight into it. colorKey selects
 * entries in the ProfitLossColors maps. createState makes a fresh LineChartState. bindState turns
 * colorKey into a line colour and a fill drawable and then hands the chart state to the chart, so
 * colorKey must be set before binding to take effect.
 */
package app.product.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import app.chart.LineChartComponent;
import app.portfolio3.ProfitLossColors;
import app.utils.PrefDelegates;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class LineChartView extends StatefulContainerComponent {

    public static final class LineChartState {
        /**
         * Kotlin metadata that names the delegated properties by name and JVM getter signature.
         */
        public static final KProperty[] properties = new KProperty[] {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineChartState.class), "chartXValue", "getChartXValue()Ljava/util/ArrayList;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineChartState.class), "chartYValue", "getChartYValue()Ljava/util/ArrayList;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineChartState.class), "xValueFormatter", "getXValueFormatter()Ljava/text/DateFormat;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineChartState.class), "onClickChartListener", "getOnClickChartListener()Lkotlin/jvm/functions/Function2;")),
        };
        /**
         * The three property references below wrap this same object, so values written through
         * them are what bindState passes to the chart.
         */
        public final LineChartComponent.LineChartState chartState;
        public final KMutableProperty0 chartXValue;
        public final KMutableProperty0 chartYValue;
        public final KMutableProperty0 xValueFormatter;

        /**
         * Key into the ProfitLossColors maps. It defaults to Neutral and is read only in
         * bindState.
         */
        public String colorKey;

        public LineChartState() {
            super();

            LineChartComponent.LineChartState chartState = new LineChartComponent.LineChartState();
            // Starting colour, replaced in bindState when colorKey has an entry in the text colour
            // map.
            chartState.lineColor = ActionKeys.chartLineColor;
            chartState.showMarker = true;
            this.chartState = chartState;

            // Each reference wraps chartState rather than this outer state, so reads and writes go
            // to the chart's own fields.
            this.chartXValue = new XValuesProperty(this.chartState);

            this.chartYValue = new YValuesProperty(this.chartState);

            this.xValueFormatter = new XValueFormatterProperty(this.chartState);

            this.colorKey = "Neutral";
        }
    }

    @Override
    public Object createState() {
        return new LineChartState();
    }

    @Override
    public void bindState(Object state) {
        LineChartState lineChartState = (LineChartState) state;
        Intrinsics.checkNotNullParameter(lineChartState, "state");
        // A key with no entry leaves the earlier line colour or fill in place rather than clearing
        // it.
        Integer lineColor = (Integer) ProfitLossColors.textColors.get(lineChartState.colorKey);
        if (lineColor != null) {
            lineChartState.chartState.lineColor = lineColor;
        }
        Integer fillDrawable = (Integer) ProfitLossColors.backgroundDrawables.get(lineChartState.colorKey);
        if (fillDrawable != null) {
            lineChartState.chartState.fillDrawableRes = fillDrawable;
        }
        // Called after both lookups so the chart receives the resolved colour and fill together.
        chart.setState(lineChartState.chartState);
    }

    public final LineChartComponent chart;

    public LineChartView(Context context) {
        super(context, LineChartViewFactory.INSTANCE);

        LineChartComponent chart = new LineChartComponent(context);
        {
            chart.setId2(R.id.productLineChartMV_lineChartAV);

            // Chart height follows the screen width at a 132:272 ratio
            Integer width = -1;
            // If the window service or its display is unavailable, screenSize stays at zero, which
            // gives a chart height of 0.
            Object systemService = context.getSystemService("window");
            WindowManager windowManager = null;
            if (systemService instanceof WindowManager) {
                windowManager = (WindowManager) systemService;
            }
            Display display = null;
            if (windowManager != null) {
                display = windowManager.getDefaultDisplay();
            }
            Point screenSize = new Point();
            if (display != null) {
                display.getSize(screenSize);
            }
            // Width is passed as -1. For a 1080-pixel-wide screen the height is 1080 * 132 / 272 =
            // 524 pixels, because integer division truncates.
            chart.setSize(width, screenSize.x * 132 / 272);
        }
        this.chart = chart;

        // The id is set on the container; the chart carries its own separate id.
        this.setId2(R.id.productLineChartMV);
        this.setSpacing(Spacing.x0, Spacing.x16);
        // 17 is the value of Android's Gravity.CENTER.
        PrefDelegates.setGravity(this, 17);
        // Mask 6 defaults the index and layout parameters, so the chart is appended with the size
        // set above.
        StatefulContainerComponent.addChild$default(this, this.chart, 0, null, 6, null);
    }
}
