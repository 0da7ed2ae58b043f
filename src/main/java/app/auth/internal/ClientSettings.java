/*
 * Holds the settings for a client connection: account, base scopes, per-Api ScopeOptions, view and
 * gravity, package names, sign-in options, and a mutable session id. The full constructor turns
 * null inputs into empty collections or defaults. It precomputes allScopes as the union of the
 * base scopes and every ScopeOptions' scopes; getScopesForApi instead merges one Api's scopes on
 * each call. The nested Builder collects only the account, scopes, package names and consent. It
 * then calls the full constructor with no per-Api options, gravity 0 and no view.
 */
package app.auth.internal;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import androidx.collection.ArraySet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.signin.SignInOptions;
import app.util.KeepName;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@androidx.annotation.Keep
@KeepName
public final class ClientSettings  {

    @androidx.annotation.Nullable
    public final Account account;

    public final Set<Scope> scopes;

    public final Map<Api<?>, ScopeOptions> scopeOptions;

    public final String authPackageName;

    public final String rootPackageName;

    public final SignInOptions consent;

    /**
     * The only non-final field; it starts null and is set after construction through setSessionId.
     */
    public Integer sessionId;

    /**
     * Computed once in the constructor into a new set, so later changes to any ScopeOptions'
     * scopes do not show up here.
     */
    public final Set<Scope> allScopes;

    @androidx.annotation.Nullable
    public final View view;
    public final int gravity;

    @androidx.annotation.Keep
    @NonNull
    public static ClientSettings fromContext(@NonNull Context context) {
        return new com.google.android.gms.common.api.GoogleApiClient.Builder(context).lohkmxcimj();
    }

    @NonNull
    public final Map<Api<?>, ScopeOptions> getOptionsByApi() {
        return scopeOptions;
    }

    @androidx.annotation.Keep
    @NonNull
    public Set<Scope> getAllScopes() {
        return allScopes;
    }

    @Nullable
    public final String getAuthPackageName() {
        return authPackageName;
    }


    @androidx.annotation.Keep
    @NonNull
    public Set<Scope> getScopes() {
        return scopes;
    }

    @androidx.annotation.Keep
    @Nullable
    public Account getAccount() {
        return account;
    }

    @androidx.annotation.Keep
    @NonNull
    public Account getAccountOrDefault() {
        Account account = this.account;
        if (account != null) {
            return account;
        }
        // With no account, each call creates a new placeholder with the fixed default name and the
        // same type string as AccountTypes.GOOGLE_PACKAGE. Results compare equal by value, but
        // they are never the same instance.
        return new Account("<<default account>>", "com.google");
    }

    @NonNull
    public final SignInOptions getConsent() {
        return consent;
    }

    @Nullable
    public final Integer getSessionId() {
        return sessionId;
    }

    public final void setSessionId(@NonNull Integer sessionId) {
        this.sessionId = sessionId;
    }


    @androidx.annotation.Keep
    public int getGravity() {
        return gravity;
    }


    @androidx.annotation.Keep
    @Nullable
    public View getView() {
        return view;
    }



    @androidx.annotation.Keep
    public ClientSettings(@NonNull Account account, @NonNull Set<Scope> scopes, @NonNull Map<Api<?>, ScopeOptions> scopeOptions, int gravity, @androidx.annotation.Nullable View view, @NonNull String rootPackageName, @NonNull String authPackageName, @androidx.annotation.Nullable SignInOptions consent) {
        // Delegates with the trailing flag false; the account may still end up null via the full
        // constructor.
        this(account, scopes, scopeOptions, gravity, view, rootPackageName, authPackageName, consent, false);
    }

    // The trailing flag is accepted but not used.
    public ClientSettings(@androidx.annotation.Nullable Account account, @NonNull Set<Scope> scopes, @NonNull Map<Api<?>, ScopeOptions> scopeOptions, int gravity, @androidx.annotation.Nullable View view, @NonNull String rootPackageName, @NonNull String authPackageName, @androidx.annotation.Nullable SignInOptions consent, boolean unusedFlag) {
        this.account = account;
        // Wrapped as an unmodifiable view rather than copied, so changes made later to the
        // caller's set still show through.
        this.scopes = (scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes));
        if (scopeOptions == null) {
            scopeOptions = Collections.emptyMap();
        }
        // The map is stored as given, not copied or wrapped.
        this.scopeOptions = scopeOptions;
        this.view = view;
        this.gravity = gravity;
        this.rootPackageName = rootPackageName;
        this.authPackageName = authPackageName;
        // A null consent falls back to SignInOptions.DEFAULT, so getConsent returns DEFAULT rather
        // than null.
        this.consent = consent == null ? SignInOptions.DEFAULT : consent;

        // Example: base {A} with options holding {B} and {A, C} gives allScopes {A, B, C}; the
        // HashSet drops the duplicate A.
        Set<Scope> allScopes = new HashSet<>(this.scopes);
        for (ScopeOptions options : scopeOptions.values()) {
            allScopes.addAll(options.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(allScopes);
    }


    @androidx.annotation.Keep
    @Deprecated
    @Nullable
    public String getAccountName() {
        Account account = this.account;
        // Unlike getAccountOrDefault, no placeholder is made here; a missing account yields null.
        return account != null ? account.name : null;
    }

    @androidx.annotation.Keep
    @NonNull
    public String getRootPackageName() {
        return this.rootPackageName;
    }

    @androidx.annotation.Keep
    @NonNull
    public Set<Scope> getScopesForApi(@NonNull Api<?> api) {
        // An Api missing from the map gives null here and falls through to the base set.
        ScopeOptions scopeOptions = this.scopeOptions.get(api);
        // Only a non-empty per-Api set produces a new mutable union, e.g. base {A} plus {B} gives
        // {A, B}. Otherwise the shared unmodifiable base set itself is returned, so callers cannot
        // rely on modifying the result.
        if (scopeOptions != null && !scopeOptions.scopes.isEmpty()) {
            Set<Scope> scopes = new HashSet<>(this.scopes);
            scopes.addAll(scopeOptions.scopes);
            return scopes;
        }
        return this.scopes;
    }

    @androidx.annotation.Keep
    public static final class Builder {
        @androidx.annotation.Nullable
        public Account account;
        public String rootPackageName;
        public String authPackageName;
        /**
         * Created lazily by addScopes and stays null if no scopes are added; the constructor then
         * turns null into an empty set.
         */
        public ArraySet<Scope> scopes;
        public SignInOptions consent = SignInOptions.DEFAULT;

        @NonNull
        public final Builder setAccount(@androidx.annotation.Nullable Account account) {
            this.account = account;
            return this;
        }

        @NonNull
        public final Builder addScopes(@NonNull Collection<Scope> scopes) {
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            // Repeated scopes across calls collapse into one entry because ArraySet is a set.
            this.scopes.addAll(scopes);
            return this;
        }

        @NonNull
        public final Builder setAuthPackageName(@NonNull String authPackageName) {
            this.authPackageName = authPackageName;
            return this;
        }

        @androidx.annotation.Keep
        @NonNull
        public Builder setRootPackageName(@NonNull String rootPackageName) {
            this.rootPackageName = rootPackageName;
            return this;
        }

        @androidx.annotation.Keep
        @NonNull
        public ClientSettings build() {
            // Per-Api options, gravity and view cannot be set through the builder: a null map, 0
            // and a null view are passed, so the built allScopes equals its scopes.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.rootPackageName, this.authPackageName, this.consent, false);
        }
    }
}
