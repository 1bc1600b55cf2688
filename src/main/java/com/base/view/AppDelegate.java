/*
 * Base view delegate that owns a root view and a per-id cache of child views. create must run
 * first: it inflates the layout from getRootLayoutId, or calls getRootLayoutView when that id is
 * -1. bindView, get, setOnClickListener, getActivity and toast all read from that root afterwards.
 * Several hooks have empty bodies here or return defaults such as 0, -1 or null.
 */
package com.base.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.game.bean.GameStartReturn;

import java.util.List;

public abstract class AppDelegate implements IDelegate {

  /**
   * Maps view id to view; an id whose lookup found nothing is searched again on the next call.
   */
  protected final SparseArray<View> mViews;
  protected View rootView;
  public void showRankMarquee(List<GameStartReturn.GlobalAnnounce> globalAnnounce) {
  }
  public void unReadCountTip(int pendingCount) {
  }
  public void setMXTBgVisible(boolean isVisible){
  }

  public AppDelegate() {
    mViews = new SparseArray<>();
  }

  @SuppressWarnings({"unchecked"})
  public <T extends View> T bindView(int id) {
    T view = (T) mViews.get(id);
    if (view == null) {
      // The first call for an id searches the root view; later calls reuse the cached reference.
      view = rootView.findViewById(id);
      mViews.put(id, view);
    }
    return view;
  }

  @Override
  public int getOptionsMenuId() {
    return 0;
  }

  @Override
  public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int rootViewId = getRootLayoutId();
    if(rootViewId != -1) {
      rootView = inflater.inflate(rootViewId, container, false);
    } else {
      rootView = getRootLayoutView(inflater);
    }
  }

  @SuppressWarnings({"unchecked"})
  public <T extends Activity> T getActivity() {
    // The cast holds only when the root view was inflated with an Activity as its context.
    return (T) rootView.getContext();
  }

  public <T extends View> T get(int id) {
    return bindView(id);
  }

  public void setOnClickListener(View.OnClickListener listener, int... ids) {
    // A null varargs array is ignored and nothing is registered.
    if (ids == null)
      return;
    for (int id : ids) {
      get(id).setOnClickListener(listener);
    }
  }

  @Override
  public void initWidget() {

  }

  public int getRootLayoutId() {
    return -1;
  }

  @Override
  public View getRootView() {
    return rootView;
  }

  public void setRootView(View view) {
    rootView = view;
  }


  @Override
  public Toolbar getToolbar() {
    return null;
  }

  public void toast(CharSequence text) {
    Toast.makeText(rootView.getContext(), text, Toast.LENGTH_SHORT).show();
  }

  public View getRootLayoutView(LayoutInflater inflater) {
    return null;
  }
}
