// Stand-in for ConvenientBanner's CBViewHolderCreator (minified as r1.a; no registry serves the library): makes a page holder.
package r1;

public interface a<H> {
    H a();
}
