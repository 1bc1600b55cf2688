/*
 * Keeps the game list screen's UI state as LiveData. This covers the list style, persisted in
 * PreferenceUtils under game_list_style, plus the header, filter, pinned and sort flags. Style
 * changes go through setListStyle, which saves first and then posts the new value.
 */
package com.renrario.type;

import androidx.lifecycle.MutableLiveData;

import com.common.utils.PreferenceUtils;
import model.ListStyle;
import app.event.MessageViewModel;

public class GameListViewModel extends MessageViewModel {
  
  /**
   * Filled from preferences during construction, so the stored style is already present when the
   * first observer attaches.
   */
  public final MutableLiveData<ListStyle> listStyleData = new MutableLiveData<>(loadListStyle());
  
  public final MutableLiveData<Boolean> showHeader = new MutableLiveData<>(true);

  public final MutableLiveData<Boolean> filterVisible = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> pinnedState = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> sortVisible = new MutableLiveData<>(false);


  public MutableLiveData<Boolean> getFilterVisible() {
    return filterVisible;
  }

  public MutableLiveData<Boolean> getShowHeader() {
    return showHeader;
  }

  // 获取当前列表样式
  public ListStyle getListStyle() {
    ListStyle style = listStyleData.getValue();
    // A null value reads as MachineStyle, the same default toggleListStyle uses.
    if (style == null) {
      return ListStyle.MachineStyle;

    }
    return style;
  }
  
  // 获取当前列表样式LiveData
  public MutableLiveData<ListStyle> getListStyleData() {
    return listStyleData;
  }

  public MutableLiveData<Boolean> getSortVisible() {return sortVisible;}
  
  // 从本地存储加载列表样式
  public ListStyle loadListStyle() {
    // With no stored name, the default is CardStyle when USE_PLAT_MACHINE_LIST is true and
    // MachineStyle otherwise. A stored name that matches no entry also gives MachineStyle.
    String styleName = PreferenceUtils.getString(
        "game_list_style", 
        (PreferenceUtils.getBoolean("USE_PLAT_MACHINE_LIST", false) ? ListStyle.CardStyle : ListStyle.MachineStyle).name()
    );
    
    for (ListStyle value : ListStyle.getEntries()) {
      if (value.name().equals(styleName)) {
        return value;
      }
    }
    return ListStyle.MachineStyle;
  }
  
  // 设置列表为指定样式
  public void setListStyle(ListStyle style) {
    // 保存到本地
    PreferenceUtils.putString("game_list_style", style.name());
    
    // 直接更新LiveData
    postValue(listStyleData, style);
  }

  public void toggleFilterVisible() {
    // The result is true only when the current value is FALSE, so both true and null become false.
    filterVisible.setValue(Boolean.FALSE.equals(filterVisible.getValue()));
  }

  public void toggleSortVisible() {sortVisible.setValue(Boolean.FALSE.equals(sortVisible.getValue()));}


  // 切换列表样式
  public void toggleListStyle() {
    ListStyle currentStyle = listStyleData.getValue();
    if (currentStyle == null) {
       currentStyle = ListStyle.MachineStyle;
    }
    
    ListStyle newStyle;
    switch (currentStyle) {
      case MachineStyle:
        newStyle = ListStyle.CardStyle;
        break;
      case CardStyle:
      // Every entry other than MachineStyle switches back to MachineStyle.
      default:
        newStyle = ListStyle.MachineStyle;
        break;
    }
    
    setListStyle(newStyle);
  }
}
