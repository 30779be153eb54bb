// Stand-in for ConvenientBanner's page click listener (the library is served by no registry).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
