/*
 * Draws a filled water shape. onDraw builds a circle or rectangle outline, clips to it, paints a
 * back wave and a front wave as filled sine paths up to the water level, then strokes the outline
 * on top. Each setter only stores its value and invalidates, so changing the level or shift every
 * frame yields a redraw.
 */
package com.rendalia.ime.skin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water inside a circle or a square: two waves, one behind the other, filled up to the water
 * level and moved along by the shift.
 */
public class WaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    /**
     * Wave height as a share of the view height: in a 100 px tall view the crests rise and fall 5
     * px around the level.
     */
    private static final float AMPLITUDE_RATIO = 0.05f;

    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShapeType shapeType = ShapeType.CIRCLE;
    private float waterLevelRatio;
    private float waveShiftRatio;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        setWaveColor(Color.LTGRAY, Color.GRAY);
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        behindPaint.setColor(behindWaveColor);
        frontPaint.setColor(frontWaveColor);
        invalidate();
    }

    /**
     * 0 is empty, 1 is full.
     */
    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    /**
     * How far the waves have moved, in wave lengths.
     */
    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float border = borderPaint.getStrokeWidth();
        Path shape = new Path();
        if (shapeType == ShapeType.CIRCLE) {
            // The radius leaves room for half the stroke on each side: a 200 by 100 view with a 4
            // px border gets a circle at (100, 50) with radius 48.
            shape.addCircle(getWidth() / 2f, getHeight() / 2f,
                    (Math.min(getWidth(), getHeight()) - border) / 2f, Path.Direction.CW);
        } else {
            shape.addRect(border / 2f, border / 2f, getWidth() - border / 2f, getHeight() - border / 2f,
                    Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(shape);
        // Offset by a quarter wave length, so its crests sit a quarter wave away from the front
        // wave's.
        drawWave(canvas, behindPaint, waveShiftRatio + 0.25f);
        drawWave(canvas, frontPaint, waveShiftRatio);
        // Restored before the border is drawn, or the clip would cut off the outer half of the
        // stroke.
        canvas.restore();
        if (border > 0) {
            canvas.drawPath(shape, borderPaint);
        }
    }

    private void drawWave(Canvas canvas, Paint paint, float shift) {
        int width = getWidth();
        int height = getHeight();
        // The surface's y, counted downward: a 100 px view at ratio 0.3 puts it at 70.
        float level = height * (1 - waterLevelRatio);
        Path wave = new Path();
        // Starts at the bottom left, runs along the surface in 2 px steps and closes along the
        // bottom, giving a filled body below the curve.
        wave.moveTo(0, height);
        for (int x = 0; x <= width; x += 2) {
            wave.lineTo(x, level + height * AMPLITUDE_RATIO
                    * (float) Math.sin(2 * Math.PI * ((float) x / width + shift)));
        }
        wave.lineTo(width, height);
        wave.close();
        canvas.drawPath(wave, paint);
    }
}
