/*
 * Keeps app state in a private SharedPreferences file: a boolean flag, an int maximum and a
 * BestBlowDatas object stored as a serialized string. The flag and maximum are read and written
 * straight through to the file. The object is also cached in a field filled by the constructor, so
 * later reads return that instance. save rewrites the cached object, and clearAllData drops both
 * cache and file.
 */
package emily.generated;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.dortevo.aria.core.LocalStorage;
import com.dortevo.aria.model.BestBlowDatas;

import emily.serializer.Serializer;

public final class EmilyLocalStorage implements LocalStorage {

    private SharedPreferences sharedPreferences;
    private Context context;
    private Serializer serializer;

    private BestBlowDatas bestBlowDatas;

    public EmilyLocalStorage(Context context, String fileName, Serializer serializer) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.serializer = serializer;

        // Load persisted properties into the cache
        bestBlowDatas = getBestBlowDatas();
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean getHadInitialBlowing() {
        return getSharedPreferences().getBoolean("hadInitialBlowing", false);
    }

    @Override
    public void setHadInitialBlowing(boolean hadInitialBlowing) {
        getSharedPreferences().edit().putBoolean("hadInitialBlowing", hadInitialBlowing).apply();
    }

    @Override
    public int getPersonalMax() {
        // Returns 0 when the value was never set or after clearAllData.
        return getSharedPreferences().getInt("personalMax", 0);
    }

    @Override
    public void setPersonalMax(int personalMax) {
        getSharedPreferences().edit().putInt("personalMax", personalMax).apply();
    }

    @Override
    public BestBlowDatas getBestBlowDatas() {
        // A miss is not stored back into the field, since only the constructor assigns it, so each
        // call after a miss deserializes again.
        if (bestBlowDatas != null) {
            return bestBlowDatas;
        }

        String json = getSharedPreferences().getString("bestBlowDatas", null);
        if (json == null) {
            return null;
        }

        // The anonymous TypeToken subclass gives the serializer the full target type.
        return (BestBlowDatas) serializer.deserialize(json, new TypeToken<BestBlowDatas>() {}.getType());
    }

    @Override
    public void setBestBlowDatas(BestBlowDatas bestBlowDatas) {
        this.bestBlowDatas = bestBlowDatas;

        String json = serializer.serialize(bestBlowDatas);
        // apply updates the in-memory preferences at once and writes the file in the background.
        getSharedPreferences().edit().putString("bestBlowDatas", json).apply();
    }

    @Override
    public void clearAllData() {
        // Clear cached memory properties
        bestBlowDatas = null;

        // Clear persisted data
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Only the object needs this, because the flag and maximum are written on every set.
     */
    @Override
    public void save() {
        // Save cached memory properties to SharedPreferences
        setBestBlowDatas(bestBlowDatas);
    }

}
