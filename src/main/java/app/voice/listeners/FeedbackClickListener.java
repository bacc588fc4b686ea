/*
 * Handles clicks on the feedback screen, one instance per button, with type choosing the action.
 * Type 0 closes the screen. Any other type checks the input text and, if it is non-empty, shows a
 * success toast and closes. Nothing is sent anywhere by this code.
 */
package app.voice.listeners;

import android.view.View;
import android.widget.Toast;

import com.fd.voice.activity.FeedBackActivity;

/**
 * 反馈界面点击事件监听
 */
public final class FeedbackClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 closes, and every other value submits.
     */
    public final int type;

    public final FeedBackActivity activity;

    public FeedbackClickListener(FeedBackActivity cb, int type) {
        this.type = type;
        this.activity = cb;
    }

    @Override
    public final void onClick(View view) {

        final FeedBackActivity cb = this.activity;

        switch (type) {
            case 0: {

                cb.finish();

                break;
            }

            default: {

                // 空文本验证
                String feedback = cb.binding.feedbackInput.getText().toString();

                // Empty text keeps the screen open with a prompt. Text of only spaces is not empty
                // here, so it passes.
                if (feedback.isEmpty()) {
                    Toast.makeText(cb, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(cb, "意见反馈已提交成功", Toast.LENGTH_LONG).show();
                    cb.finish();
                }
                break;
            }
        }

    }
}
