// Stands in for the VPN SDK's VPN states.
package j.b.j.w;

public enum t2 {
    IDLE, CONNECTED
}
