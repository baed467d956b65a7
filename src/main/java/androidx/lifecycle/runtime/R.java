package androidx.lifecycle.runtime;

public final class R {

  private R() {}

  public static final class id {
    /** View tag to find the {@link androidx.lifecycle.LifecycleOwner} a view belongs to. */
    public static int view_tree_lifecycle_owner = 0x7F090402;

    private id() {}
  }
}
