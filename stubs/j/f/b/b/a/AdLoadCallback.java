// Stands in for the ads SDK's load callback.
package j.f.b.b.a;

public interface AdLoadCallback<T> {

    void onAdLoaded(T ad);

    void onAdFailedToLoad(String error);
}
