package com.dortevo.aria.core;

import android.content.Context;

import com.dortevo.aria.model.BestBlowDatas;

/**
 * The app's small key-value store of personal-best inputs. emily.generated.EmilyLocalStorage keeps
 * it in SharedPreferences.
 */
public interface LocalStorage {

    Context getContext();

    boolean getHadInitialBlowing();

    void setHadInitialBlowing(boolean hadInitialBlowing);

    int getPersonalMax();

    void setPersonalMax(int personalMax);

    BestBlowDatas getBestBlowDatas();

    void setBestBlowDatas(BestBlowDatas bestBlowDatas);

    void clearAllData();

    void save();
}
