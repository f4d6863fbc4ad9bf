/*
 * Holder for the device section of an analytics log. LogManager.init fills it from AppUtils
 * helpers.
 */
package miratix.com.zstax.base;

public class DeviceBean {
    public String mac;
    public String brand;
    public String device_type;
    /**
     * LogManager.init always sets this to "Android"; the other fields come from AppUtils.
     */
    public String os_type;
    public String os_version;

    @Override
    public String toString() {
        return "DeviceBean{" +
                "mac='" + mac + '\'' +
                ", brand='" + brand + '\'' +
                ", device_type='" + device_type + '\'' +
                ", os_type='" + os_type + '\'' +
                ", os_version='" + os_version + '\'' +
                '}';
    }
}
