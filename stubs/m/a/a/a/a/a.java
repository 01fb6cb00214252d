// Stands in for the in-app update library's update mode.
package m.a.a.a.a;

public enum a {
    FLEXIBLE
}
