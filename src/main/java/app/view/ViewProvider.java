package app.view;

import android.view.View;

/**
 * @desription 具有视图提供者行为
 */
public interface ViewProvider {
    /**
     * 获取视图
     *
     * @return 视图
     */

    View getView();
}
