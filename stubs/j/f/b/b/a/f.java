// Stands in for the ads SDK's ad request and its builder.
package j.f.b.b.a;

public class f {

    public f(a builder) {
    }

    public static class a {
    }
}
