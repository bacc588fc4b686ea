package com.fd.voice.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A few vertical bars that rise and fall while animating and rest at a low height otherwise.
 */
public class RecordingBarView extends View {
    private static final int BAR_COUNT = 5;

    public boolean animating;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public RecordingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF846BFF);
    }

    public void startAnim() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        animator.start();
        animating = true;
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
        }
        animating = false;
        invalidate();
    }

    /**
     * Stops the bars and draws them at rest.
     */
    public void reset() {
        stopAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) BAR_COUNT;
        float height = getHeight();
        for (int i = 0; i < BAR_COUNT; i++) {
            // At rest each bar is a fifth of the height; animating, heights follow a shifted wave.
            float level = animating ? 0.2f + 0.8f * (float) Math.abs(Math.sin(phase + i * 0.9)) : 0.2f;
            float barHeight = height * level;
            float left = i * slot + slot / 4;
            float top = (height - barHeight) / 2;
            canvas.drawRect(left, top, left + slot / 2, top + barHeight, paint);
        }
    }
}
