/*
 * Base fragment whose onCreateView builds the subclass binding, sets context to the host activity,
 * runs initView, then returns the binding's root view, so both fields are ready before initView.
 */
package com.fd.voice.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.view.ViewProvider;

public abstract class BaseFragment<T extends ViewProvider> extends Fragment {
    protected T binding ;
    protected Context context;
    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        context = getActivity();
        initView();
        return binding.getView();
    }
}
