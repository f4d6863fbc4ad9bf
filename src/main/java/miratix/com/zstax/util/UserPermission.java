/*
 * Tracks a daily usage allowance for each signed-in user, plus one shared record for signed-out
 * use, saved in SharedConfig as JSON under the user id or under "noLoginPermission". The single
 * instance reads the saved "USER" JSON when it is created, and userInit then loads or builds the
 * PermissionConsume record, topping it up when the user's role has risen since it was saved.
 * consume swaps in a fresh daily amount once the calendar day has changed, reduce spends one use
 * and saves, and resetPermission grants extra uses by role. userInit and resumePermission change
 * only the in-memory record, which reaches storage only through reduce or resetPermission.
 */
package miratix.com.zstax.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.base.SharedConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import miratix.com.zstax.bean.PermissionConsume;
import miratix.com.zstax.bean.User;

public class UserPermission {

    public static UserPermission instance = new UserPermission();
    /**
     * This is the daily allowance for every role below 3 and for users with no role; roles of 3 or
     * more get Integer.MAX_VALUE instead.
     */
    public static int Nomal = 9999;
    public boolean onOff = false;
    public PermissionConsume permissionConsume;
    private User user = null;
    private Gson gson = new Gson();

    private UserPermission() {
        init();
    }

    private void init() {
        String userJson = SharedConfig.getInstance().getStringConfig("USER", "");
        if (!TextUtils.isEmpty(userJson)) {
            user = gson.fromJson(userJson, User.class);
        }
        userInit();
    }

    /**
     * Any exception, such as malformed stored JSON, is printed and swallowed, so this can return
     * without having built a record.
     */
    private void userInit() {
        try {
            if (user != null) {
                String key = String.valueOf(user.getUserId());
                String permissionConsumeJson = SharedConfig.getInstance().getStringConfig(key, null);
                if (permissionConsumeJson != null) {
                    permissionConsume = gson.fromJson(permissionConsumeJson, PermissionConsume.class);

                    // A role higher than the stored one raises the allowance. For example, stored
                    // roleType 1 with count 5 and a current roleType of 2 gives count 15 and
                    // stores roleType 2, while roleType 3 or more jumps straight to
                    // Integer.MAX_VALUE.
                    if (user.getRoleType() != null && permissionConsume != null
                            && user.getRoleType() > permissionConsume.roleType) {
                        if (user.getRoleType() >= 3) {
                            permissionConsume.count = Integer.MAX_VALUE;

                        } else if (user.getRoleType() == 2) {
                            permissionConsume.count += 10;

                        } else if (user.getRoleType() == 1
                                && !TextUtils.isEmpty(user.getCompanyName())) {
                            permissionConsume.count += 10;
                        }

                        if (!TextUtils.isEmpty(user.getCompanyName())) {
                            permissionConsume.hasCompany = true;
                        }
                        permissionConsume.roleType = user.getRoleType();

                    } else if ((user.getRoleType() != null && user.getRoleType() == 1)
                            && (!TextUtils.isEmpty(user.getCompanyName())
                            && !permissionConsume.hasCompany)) {
                        // The role is unchanged at 1 but a company name has appeared since saving.
                        // This grants 10 uses, and setting hasCompany stops the same grant on
                        // later loads.
                        permissionConsume.count += 10;
                        permissionConsume.roleType = user.getRoleType();
                        permissionConsume.hasCompany = true;
                    }
                } else {
                    // No record is stored for this user, so today's record starts here. Each
                    // branch below yields Nomal except roles of 3 or more, which get
                    // Integer.MAX_VALUE.
                    permissionConsume = new PermissionConsume();
                    permissionConsume.time = System.currentTimeMillis();

                    if (user.getRoleType() == null) {
                        permissionConsume.count = Nomal;

                    } else if (user.getRoleType() >= 3) {
                        permissionConsume.count = Integer.MAX_VALUE;

                    } else if (user.getRoleType() == 2) {
                        permissionConsume.count = Nomal;

                    } else if (user.getRoleType() == 1
                            && !TextUtils.isEmpty(user.getCompanyName())) {
                        permissionConsume.count = Nomal;

                    } else {
                        permissionConsume.count = Nomal;
                    }

                    if (!TextUtils.isEmpty(user.getCompanyName())) {
                        permissionConsume.hasCompany = true;
                    }
                }
            } else {
                // Signed-out use shares one record under this fixed key, restored across launches.
                String permissionConsumeJson = SharedConfig.getInstance().getStringConfig("noLoginPermission", null);
                if (permissionConsumeJson != null) {
                    permissionConsume = gson.fromJson(permissionConsumeJson, PermissionConsume.class);
                } else {
                    permissionConsume = new PermissionConsume();
                    permissionConsume.count = Nomal;
                    permissionConsume.time = System.currentTimeMillis();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares calendar dates as yyyy-MM-dd strings in the device's default time zone. So 23:50
     * and 00:10 the next morning count as different days, although only 20 minutes apart.
     */
    private boolean isSameDay() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String consumeTimeText = format.format(new Date(permissionConsume.time));
        String nowTimeText = format.format(new Date(System.currentTimeMillis()));

        if (consumeTimeText.equals(nowTimeText)) {
            return true;
        }
        return false;
    }

    public User getUser() {
        return user;
    }

    /**
     * Reloads the record for the new user, or the signed-out record when null, without saving the
     * previous user's record first.
     */
    public void setUser(User user) {
        this.user = user;
        userInit();
    }

    public boolean consume() {

        // Roll-over to a fresh allowance happens lazily, on the first check of a new day.
        if (!isSameDay()) {
            resumePermission();
        }

        if (onOff && permissionConsume.count > 0) {
        }
        return true;
    }

    /**
     * There is no lower bound, so count can go below zero; resetPermission treats a negative count
     * as zero.
     */
    public void reduce() {
        permissionConsume.count = permissionConsume.count - 1;
        savePermissionState();
        Log.d("999999999 = ", "" + permissionConsume.count);
    }

    /**
     * Sets the count outright rather than adding to it, so uses left from the previous day are
     * dropped, and nothing is saved here.
     */
    private void resumePermission() {
        if (user != null) {
            permissionConsume.time = System.currentTimeMillis();

            if (user.getRoleType() >= 3) {
                permissionConsume.count = Integer.MAX_VALUE;

            } else if (user.getRoleType() == 2) {
                permissionConsume.count = Nomal;

            } else if (user.getRoleType() == 1
                    && !TextUtils.isEmpty(user.getCompanyName())) {
                permissionConsume.count = Nomal;

            } else {
                permissionConsume.count = Nomal;
            }

        } else {
            permissionConsume.time = System.currentTimeMillis();
            permissionConsume.count = Nomal;
        }
    }

    /**
     * Grants bonus uses to a signed-in user: 2 for role 2 and 1 for any other role below 3. It
     * starts from zero when the count is negative, so -3 becomes 1 for role 1. Roles of 3 or more
     * only save, and nothing happens when signed out.
     */
    public void resetPermission() {
        if (user != null) {
            if (user.getRoleType() >= 3) {
                savePermissionState();

            } else if (user.getRoleType() == 2) {
                if (permissionConsume.count < 0) {
                    permissionConsume.count = 2;
                } else {
                    permissionConsume.count += 2;
                }
                savePermissionState();

            } else {
                if (permissionConsume.count < 0) {
                    permissionConsume.count = 1;
                } else {
                    permissionConsume.count += 1;
                }
                savePermissionState();
            }
        }
    }

    /**
     * Storage failures are printed and swallowed, which can leave the in-memory count out of step
     * with what is stored.
     */
    private void savePermissionState() {
        try {
            if (user != null) {
                String key = String.valueOf(user.getUserId());
                SharedConfig.getInstance().putConfig(key,
                        JsonUtils.beanToJson(permissionConsume));
            } else {
                String key = "noLoginPermission";
                SharedConfig.getInstance().putConfig(key,
                        JsonUtils.beanToJson(permissionConsume));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
