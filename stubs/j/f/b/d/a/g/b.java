// Stands in for Play Core's review info.
package j.f.b.d.a.g;

public class b {
}
