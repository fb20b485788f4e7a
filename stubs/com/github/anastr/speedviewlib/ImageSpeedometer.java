/*
 * Stand-in for SpeedView's ImageSpeedometer (com.github.anastr:speedviewlib), which is not served
 * here. Only the members the app calls. It draws the chosen frame image, a 270 degree dial filled
 * up to the given speed, a needle at that speed and the speed as text.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ImageSpeedometer extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable image;
    private float maxSpeed = 100f;
    private float speed = 0f;

    public ImageSpeedometer(Context context) {
        super(context);
    }

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** Moves the needle to the speed, kept within 0 and the maximum. */
    public void speedTo(float speed) {
        setSpeedAt(speed);
    }

    public void setSpeedAt(float speed) {
        this.speed = Math.max(0f, Math.min(speed, maxSpeed));
        invalidate();
    }

    public void setImageSpeedometer(int imageResource) {
        image = ContextCompat.getDrawable(getContext(), imageResource);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (image != null) {
            image.setBounds(0, 0, w, h);
            image.draw(canvas);
        }
        float cx = w / 2f;
        float cy = h / 2f;
        float radius = Math.min(w, h) / 2f * 0.8f;
        // 0 sits at 135 degrees (bottom left) and the maximum at 405 degrees (bottom right).
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 10f);
        paint.setColor(Color.LTGRAY);
        RectF dial = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(dial, 135, 270, false, paint);
        paint.setColor(Color.rgb(40, 130, 204));
        canvas.drawArc(dial, 135, 270 * (maxSpeed > 0 ? speed / maxSpeed : 0), false, paint);
        paint.setStyle(Paint.Style.FILL);
        double angle = Math.toRadians(135 + 270 * (maxSpeed > 0 ? speed / maxSpeed : 0));
        paint.setColor(Color.RED);
        paint.setStrokeWidth(6f);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.max(12f, radius / 3f));
        canvas.drawText(String.valueOf((int) speed), cx, cy + radius * 0.7f, paint);
    }
}
