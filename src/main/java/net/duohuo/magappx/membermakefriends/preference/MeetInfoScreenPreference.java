/*
 * Holds the meet filter in memory and mirrors it to the private "meet_screen" SharedPreferences.
 * The constructor reads every key, callers change the public fields, and commit writes all six
 * back at once.
 */
package net.duohuo.magappx.membermakefriends.preference;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * The meet list's filter (Ioc.get), kept for the next start; ScreenActivity sets it. Empty values
 * and 0 filter nothing. matchType 1 filters by sex, 2 by role.
 */
public class MeetInfoScreenPreference {

    public String distance;

    public int matchType;

    public String sex;

    public String roleId;

    public String min_age;

    public String max_age;

    /**
     * When nothing is kept, matchType defaults to 1 and the rest to empty strings.
     */
    public MeetInfoScreenPreference() {
        SharedPreferences kept = preferences();
        distance = kept.getString("distance", "");
        matchType = kept.getInt("matchType", 1);
        sex = kept.getString("sex", "");
        roleId = kept.getString("roleId", "");
        min_age = kept.getString("min_age", "");
        max_age = kept.getString("max_age", "");
    }

    /**
     * Writes every field, including ones the caller did not change; apply stores the values at
     * once in memory and writes them to disk in the background.
     */
    public void commit() {
        preferences().edit().putString("distance", distance).putInt("matchType", matchType).putString("sex", sex)
                .putString("roleId", roleId).putString("min_age", min_age).putString("max_age", max_age).apply();
    }

    /**
     * Uses the application context, so the preference holds no activity.
     */
    static SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences("meet_screen", Context.MODE_PRIVATE);
    }

    public String getDistance() {
        return distance;
    }

    public int getMatchType() {
        return matchType;
    }

    public String getSex() {
        return sex;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getMin_age() {
        return min_age;
    }

    public String getMax_age() {
        return max_age;
    }
}
