/*
 * Base activity whose final onCreate creates the subclass binding, makes its view the content
 * view, then calls initView, so binding is set before initView runs.
 */
package com.fd.voice.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.view.ViewProvider;

public  abstract class BaseActivity<T extends ViewProvider> extends AppCompatActivity {
    public T binding;
    public abstract void initView();
    public abstract ViewProvider createBinding();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (T) createBinding();
        setContentView(binding.getView());
        initView();
    }
}
