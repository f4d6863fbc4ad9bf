/*
 * Holds a list of result strings, null until assigned.
 */
package miratix.com.zstax.bean;

import java.util.List;

public class FundResponse {
    public List<String> result;
}
