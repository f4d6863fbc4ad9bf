/*
 * Keeps a second daily allowance for each signed-in user, saved in SharedConfig as JSON under
 * "UserPermission2" plus the user id (for example "UserPermission242" for id 42), so it never
 * shares a key with UserPermission. Creation loads the stored "USER" JSON, and userInit restores
 * or builds the PermissionConsume2 record. isChecking swaps in a fresh daily amount on a new
 * calendar day and, when checkEnable is set, spends one use on each passing call. A role upgrade
 * replaces the count with the new role's amount instead of adding to it, and nothing is kept for
 * signed-out users.
 */
package miratix.com.zstax.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.base.SharedConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import miratix.com.zstax.bean.User;

public class UserPermission2 {

    public static String TAG = "UserPermission2";
    public static UserPermission2 instance = new UserPermission2();
    /**
     * Daily amount for role 2 and for role 1 with a company name. Low covers role 1 without one
     * and users with no role, and roles of 3 or more get Integer.MAX_VALUE.
     */
    public static int Nomal = 30;
    public static int Low = 10;
    public boolean checkEnable = false;
    public UserPermission2.PermissionConsume2 permissionConsume;
    private User user = null;
    private Gson gson = new Gson();
    private String key;

    private UserPermission2() {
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
     * With no user, permissionConsume is left as it was. Exceptions while loading are printed and
     * swallowed.
     */
    private void userInit() {
        try {
            if (user != null) {
                key = TAG + user.getUserId();
                String permissionConsumeJson = SharedConfig.getInstance().getStringConfig(key, null);
                if (permissionConsumeJson != null) {
                    permissionConsume = gson.fromJson(permissionConsumeJson, UserPermission2.PermissionConsume2.class);

                    // The role has risen since saving. For example, stored roleType 1 and current
                    // roleType 2 sets count to 30, whatever was left.
                    if (user.getRoleType() > permissionConsume.roleType) {
                        if (user.getRoleType() >= 3) {
                            permissionConsume.count = Integer.MAX_VALUE;

                        } else if (user.getRoleType() == 2) {
                            permissionConsume.count = Nomal;

                        } else if (user.getRoleType() == 1) {
                            if (!TextUtils.isEmpty(user.getCompanyName())) {
                                permissionConsume.count = Nomal;
                            } else {
                                permissionConsume.count = Low;
                            }
                        }

                        if (!TextUtils.isEmpty(user.getCompanyName())) {
                            permissionConsume.hasCompany = true;
                        }
                        permissionConsume.roleType = user.getRoleType();

                    } else if ((user.getRoleType() == 1)
                            && (!TextUtils.isEmpty(user.getCompanyName())
                            && !permissionConsume.hasCompany)) {
                        // A role 1 user who has gained a company since saving is lifted to Nomal
                        // once. hasCompany stops this from repeating, and roleType is left
                        // unchanged.
                        permissionConsume.count = Nomal;
                        permissionConsume.hasCompany = true;
                    }
                } else {
                    // New records and upgrades are not saved here; they reach storage on the next
                    // reduce or daily roll-over.
                    permissionConsume = new UserPermission2.PermissionConsume2();
                    permissionConsume.time = System.currentTimeMillis();

                    if (user.getRoleType() == null) {
                        permissionConsume.count = Low;

                    } else if (user.getRoleType() >= 3) {
                        permissionConsume.count = Integer.MAX_VALUE;

                    } else if (user.getRoleType() == 2) {
                        permissionConsume.count = Nomal;

                    } else if (user.getRoleType() == 1
                            && !TextUtils.isEmpty(user.getCompanyName())) {
                        permissionConsume.count = Nomal;

                    } else {
                        permissionConsume.count = Low;
                    }

                    if (!TextUtils.isEmpty(user.getCompanyName())) {
                        permissionConsume.hasCompany = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    public void setUser(User user) {
        this.user = user;
        userInit();
    }

    /**
     * 检查权限，启用检查时消耗一次次数
     *
     * @return true=通过
     */
    public boolean isChecking() {
        if (!isSameDay()) {
            resumePermission();
        }

        // With checking off, every call passes and nothing is spent. With it on, a count of 1
        // passes and saves 0, and the next call that same day fails.
        if (checkEnable) {
            if (permissionConsume.count > 0) {
                reduce();
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    private void reduce() {
        permissionConsume.count = permissionConsume.count - 1;
        savePermissionState();
    }

    /**
     * The fresh amount is saved at once, and nothing happens when signed out.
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
                permissionConsume.count = Low;
            }

            savePermissionState();
        }
    }

    private void savePermissionState() {
        try {
            if (user != null) {
                key = TAG + user.getUserId();
                SharedConfig.getInstance().putConfig(key,
                        JsonUtils.beanToJson(permissionConsume));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class PermissionConsume2 {
        /**
         * These are the defaults for records built in code: count Low, time now, roleType 0 and no
         * company. The new-record path in userInit overrides count and hasCompany but not
         * roleType.
         */
        public Integer count = Low;
        public long time = System.currentTimeMillis();
        public int roleType = 0;
        public boolean hasCompany = false;
    }
}
