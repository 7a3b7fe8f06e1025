// Stand-in for the support library's fragment, over android.app.DialogFragment (a dialog only when
// added with no container).
package b.k.a;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Routes platform DialogFragment lifecycle callbacks to overridable support-style hooks, and maps
 * short accessor names such as f, p, i and a straight onto getActivity, getResources, getContext,
 * getString and startActivity.
 */
public class h extends DialogFragment {
    public boolean E;
    public boolean I;
    /** The inflater onCreateView got. */
    public LayoutInflater S;
    /** The manager that added this fragment. */
    public n t;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        S = inflater;
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        v();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        A();
    }

    public void b(Bundle savedInstanceState) {
        I = true;
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void v() {
        I = true;
    }

    public void A() {
        I = true;
    }

    public Activity f() {
        return getActivity();
    }

    public Resources p() {
        return getResources();
    }

    public Context i() {
        return getContext();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public LayoutInflater e(Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity());
    }
}
