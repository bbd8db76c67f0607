// Stand-in for ConvenientBanner's holder.CBViewHolderCreator: gives the banner a new Holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
