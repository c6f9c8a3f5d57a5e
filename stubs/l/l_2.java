package l;

/**
 * Stand-in for the support library's sparse array, under the name a shrinker gave it: keys a,
 * values b, size c. This app starts no loaders, so it stays empty.
 */
public final class l_2 {
    public int[] a = new int[0];
    public Object[] b = new Object[0];
    public int c;
}
