/*
 * Single-method callback that receives an investor profile view of type S.
 */
package app.banner;

public interface StateListener<S extends InvestorProfileView> {
    public void accept(S obj);
}
