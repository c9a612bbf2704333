// Stand-in for ButterKnife: releases the views bound to a target.
package butterknife;

public interface Unbinder {
    void unbind();
}
