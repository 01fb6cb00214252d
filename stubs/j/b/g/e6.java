// Stands in for the VPN SDK's transport config.
package j.b.g;

public class e6 {
}
