/*
 * Stand-in for the me.xiaopan Android scan area view, which no registry serves: the scan frame,
 * a line that sweeps it while refreshing, and the possible result points as dots.
 */
package me.xiaopan.android.barcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public class ScanAreaView extends View implements Runnable {
    private static final long REFRESH_INTERVAL = 50;
    private final Paint paint = new Paint();
    private final List<ResultPoint> resultPoints = new ArrayList<ResultPoint>();
    private int lineY;
    private boolean refreshing;

    public ScanAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(4);
    }

    public void startRefresh() {
        if (!refreshing) {
            refreshing = true;
            post(this);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        removeCallbacks(this);
    }

    public void addResultPoint(ResultPoint point) {
        resultPoints.add(point);
    }

    @Override
    public void run() {
        lineY = getHeight() == 0 ? 0 : (lineY + 8) % getHeight();
        invalidate();
        postDelayed(this, REFRESH_INTERVAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (refreshing) {
            canvas.drawLine(0, lineY, getWidth(), lineY, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (ResultPoint point : resultPoints) {
            canvas.drawCircle(point.getX(), point.getY(), 4, paint);
        }
        resultPoints.clear();
    }
}
