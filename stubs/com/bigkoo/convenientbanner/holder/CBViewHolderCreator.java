// Stand-in for ConvenientBanner's holder factory (the library is served by no registry): one holder a page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
