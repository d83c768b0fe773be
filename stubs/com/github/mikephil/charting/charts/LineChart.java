// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A plain line-chart renderer: draws each data set as straight segments scaled to the view, with
 * its fill, circles, values, grid and x labels as set, and on touch highlights the entry nearest
 * the finger, tells the listener and draws the marker there. No zoom, animation or legend.
 */
public class LineChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean scaleEnabled = true;
    private OnChartValueSelectedListener selectedListener;
    private Highlight highlight;
    private Entry highlightedEntry;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
        paint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public ViewPortHandler getViewPortHandler() { return viewPort; }
    public LineData getData() { return data; }
    public Highlight getHighlight() { return highlight; }
    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setMarker(MarkerView markerView) { marker = markerView; }
    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectedListener = listener; }

    /** Sets the data, clears any highlight and redraws. */
    public void setData(LineData lineData) {
        data = lineData;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float labels = paint.getTextSize() * 1.5f;
        viewPort.setChartDimens(w, h, getPaddingLeft(), getPaddingTop() + (xAxis.z == 1 ? labels : 0),
                getPaddingRight(), getPaddingBottom() + (xAxis.z == 1 ? 0 : labels));
    }

    private boolean computeRange() {
        boolean any = false;
        if (data != null) {
            for (ILineDataSet set : data.i) {
                for (Entry e : ((LineDataSet) set).entries) {
                    minX = any ? Math.min(minX, e.d()) : e.d();
                    maxX = any ? Math.max(maxX, e.d()) : e.d();
                    minY = any ? Math.min(minY, e.c()) : e.c();
                    maxY = any ? Math.max(maxY, e.c()) : e.c();
                    any = true;
                }
            }
        }
        return any;
    }

    /** Pixel x of an x value inside the content rectangle. */
    public float xPixel(float x) {
        RectF r = viewPort.b;
        return maxX == minX ? r.centerX() : r.left + (x - minX) / (maxX - minX) * r.width();
    }

    /** Pixel y of a y value inside the content rectangle. */
    public float yPixel(float y) {
        RectF r = viewPort.b;
        // The range is the data's bare extremes, so the highest and lowest points touch the
        // content edges; MPAndroidChart by default pads the y axis by ten percent at top and
        // bottom.
        return maxY == minY ? r.centerY() : r.bottom - (y - minY) / (maxY - minY) * r.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!computeRange()) return;
        RectF r = viewPort.b;
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        // Only the left axis is drawn; the right axis is kept but never read, while MPAndroidChart
        // draws both by default.
        if (axisLeft.a && axisLeft.p) {
            paint.setColor(axisLeft.g);
            paint.setStrokeWidth(axisLeft.h);
            // Grid lines fall at four equal steps of the content height, and no y labels are
            // drawn; MPAndroidChart places grid lines at its computed label values and draws those
            // labels.
            for (int i = 0; i <= 4; i++) {
                float y = r.top + r.height() * i / 4f;
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
        }
        if (xAxis.a && xAxis.q) {
            paint.setColor(xAxis.g);
            paint.setStrokeWidth(xAxis.h);
            float y = xAxis.z == 1 ? r.top : r.bottom;
            canvas.drawLine(r.left, y, r.right, y, paint);
        }
        if (xAxis.a && xAxis.r && xAxis.f != null) drawXLabels(canvas, r);
        for (ILineDataSet set : data.i) drawDataSet(canvas, (LineDataSet) set, r);
        drawHighlight(canvas, r);
    }

    private void drawXLabels(Canvas canvas, RectF r) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = xAxis.z == 1 ? r.top - paint.getTextSize() * 0.5f : r.bottom + paint.getTextSize() * 1.2f;
        int steps = 4;
        for (int i = 0; i <= steps; i++) {
            float value = minX + (maxX - minX) * i / steps;
            canvas.drawText(xAxis.f.a(value, xAxis), xPixel(value), y, paint);
            if (maxX == minX) break;
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, RectF r) {
        if (set.entries.isEmpty()) return;
        Path line = new Path();
        for (int i = 0; i < set.entries.size(); i++) {
            Entry e = set.entries.get(i);
            if (i == 0) line.moveTo(xPixel(e.d()), yPixel(e.c()));
            else line.lineTo(xPixel(e.d()), yPixel(e.c()));
        }
        if (set.C) {
            Path fill = new Path(line);
            fill.lineTo(xPixel(set.entries.get(set.entries.size() - 1).d()), r.bottom);
            fill.lineTo(xPixel(set.entries.get(0).d()), r.bottom);
            fill.close();
            int save = canvas.save();
            canvas.clipPath(fill);
            if (set.z != null) {
                set.z.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                set.z.draw(canvas);
            } else {
                canvas.drawColor((set.F & 0x00FFFFFF) | 0x55000000);
            }
            canvas.restoreToCount(save);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(set.B);
        paint.setColor(set.a.isEmpty() ? Color.BLACK : set.a.get(0));
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.entries) {
            float px = xPixel(e.d()), py = yPixel(e.c());
            if (set.K) {
                // Every circle takes the first circle colour, while MPAndroidChart cycles through
                // the circle colours entry by entry.
                paint.setColor(set.E.isEmpty() ? Color.BLACK : set.E.get(0));
                canvas.drawCircle(px, py, set.G, paint);
                if (set.L) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, set.H, paint);
                }
            }
            if (set.k) {
                paint.setColor(Color.DKGRAY);
                // Values are always printed with no decimals and with grouped thousands, while
                // MPAndroidChart uses the data set's value formatter.
                canvas.drawText(Utils.e(e.c(), 0, true), px, py - set.G - 4f, paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, RectF r) {
        if (highlight == null || highlightedEntry == null) return;
        float px = xPixel(highlight.a), py = yPixel(highlight.b);
        for (ILineDataSet item : data.i) {
            LineDataSet set = (LineDataSet) item;
            if (!set.highlightEnabled) continue;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.t);
            paint.setStrokeWidth(Utils.convertDpToPixel(1f));
            paint.setPathEffect(set.x);
            canvas.drawLine(px, r.top, px, r.bottom, paint);
            if (set.drawHorizontalHighlight) canvas.drawLine(r.left, py, r.right, py, paint);
            paint.setPathEffect(null);
            break;
        }
        if (drawMarkers && marker != null) marker.draw(canvas, px, py);
    }

    /** Selects the highlightable entry nearest the touched x; a touch outside the data selects none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return action == MotionEvent.ACTION_UP;
        Entry nearest = null;
        if (computeRange()) {
            RectF r = viewPort.b;
            float xValue = r.width() == 0 ? minX : minX + (event.getX() - r.left) / r.width() * (maxX - minX);
            for (ILineDataSet item : data.i) {
                LineDataSet set = (LineDataSet) item;
                if (!set.highlightEnabled) continue;
                Entry candidate = set.closestTo(xValue);
                if (candidate != null && (nearest == null || Math.abs(candidate.d() - xValue) < Math.abs(nearest.d() - xValue))) {
                    nearest = candidate;
                }
            }
        }
        if (nearest == null) {
            highlight = null;
            highlightedEntry = null;
            if (selectedListener != null) selectedListener.onNothingSelected();
        } else if (nearest != highlightedEntry) {
            highlightedEntry = nearest;
            highlight = new Highlight(nearest.d(), nearest.c());
            if (marker != null) marker.b(nearest, highlight);
            if (selectedListener != null) selectedListener.onValueSelected(nearest, highlight);
        }
        invalidate();
        return true;
    }
}
