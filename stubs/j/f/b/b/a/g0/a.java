// Stands in for the ads SDK's rewarded ad; only its type is used.
package j.f.b.b.a.g0;

public class a {
}
