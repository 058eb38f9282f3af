package androidx.datastore.tink;

public final class R {
   private R() {}
}
