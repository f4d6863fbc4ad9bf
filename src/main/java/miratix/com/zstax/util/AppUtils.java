/*
 * Static helpers that report app and device details. The version comes from PackageManager, and
 * brand, model and release from Build. They also report whether a network is connected and of what
 * kind, plus the local IPv4 address and the Wi-Fi MAC address. Every method reads system state
 * afresh on each call, except the Build fields, which are read once when the class loads. netState
 * is a plain public field; nothing in this class writes it.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 设备与应用信息：version, device, network type and addresses, sent with requests and logs.
 */
public class AppUtils {
    /**
     * These two are the named results of getAPNType; its other results are literals or the
     * system's type name.
     */
    public static final String NET_NONE = "NONE";
    public static final String NET_WIFI = "WIFI";

    /**
     * The current network type as getAPNType gives it; kept up to date by the network receiver.
     */
    public static String netState;
    /**
     * Read once when the class loads, since Build values stay fixed while the app runs.
     */
    public static final String brand = Build.BRAND;
    public static final String model = Build.MODEL;
    public static final String sdkVersion = Build.VERSION.RELEASE;

    public static String getBrand() {
        return brand;
    }

    public static String getModel() {
        return model;
    }

    /**
     * The Android release, e.g. "10".
     */
    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // If the package info cannot be read, this gives "" instead of null.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // If the package info cannot be read, this gives 0. The value is the int versionCode
        // field.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        // Flag 0 asks for the basic package info only. A missing package gives null, which the two
        // callers turn into "" and 0.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing connectivity service counts as offline rather than throwing.
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 网络类型："NONE", "WIFI", "2G", "3G", "4G", "5G", or "MOBILE" for a cellular network of
     * another kind.
     */
    public static String getAPNType(Context context) {
        // Unlike isNetworkAvailable, this does not check context, so a null context throws here.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as NONE.
        if (info == null || !info.isConnected()) return NET_NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NET_WIFI;
        // Neither Wi-Fi nor cellular, such as Ethernet: the system's own type name is returned as
        // it is, so results outside the listed ones can appear.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return info.getTypeName();
        // The subtype is the radio technology: LTE gives "4G", and any subtype not listed below,
        // including unknown ones, falls to "MOBILE".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }

    /**
     * The device's outward-facing IPv4 address: the first address of an interface that is up and
     * is neither loopback nor link-local. "" when there is none. No outside service is asked.
     * Does network-interface I/O, so call it off the main thread.
     */
    public static String getOutNetIP() {
        try {
            // getNetworkInterfaces may return null when there are no interfaces. Collections.list
            // then throws, and the catch turns that into "".
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Interfaces are taken in the order the system lists them, so with Wi-Fi and
                // cellular both up, the result is whichever comes first.
                if (!networkInterface.isUp() || networkInterface.isLoopback()) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The wlan0 hardware address as "aa:bb:cc:dd:ee:ff", or "02:00:00:00:00:00" when it cannot be
     * read (Android's own placeholder).
     */
    public static String getLocalMacAddress() {
        try {
            // getByName gives null when there is no interface with that name, and
            // getHardwareAddress may give null when the address cannot be read; both lead to the
            // placeholder.
            NetworkInterface networkInterface = NetworkInterface.getByName("wlan0");
            byte[] mac = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) builder.append(':');
                    // %02x prints each byte as two lowercase hex digits. For a negative byte the
                    // formatter adds 256 first, so the byte 0xAB prints as "ab".
                    builder.append(String.format("%02x", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same placeholder covers every failure: no interface, no address, an empty array or
        // an exception.
        return "02:00:00:00:00:00";
    }
}
