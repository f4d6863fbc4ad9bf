/*
 * Empty class with no members, fields or methods.
 */
package miratix.com.zstax;

public class DataBindingTriggerClass {}
