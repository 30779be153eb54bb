// Stand-in for ConvenientBanner's OnItemClickListener (minified as s1.b; no registry serves the library).
package s1;

public interface b {
    void onItemClick(int position);
}
