package app.main.ads;

/**
 * Video events of a native ad; the exit sheet needs none of them.
 */
public class AdVideoCallback extends c.b.b.b.a.i.a_2 {
}
