/*
 * Acts as a bank of zero-argument factories, picked by variant, that produce default or initial
 * values. These include fresh mutable states, holders, a theme with an all-zero color scheme, a
 * random UUID, a validated generated id, a module registry and an HTTP client. Several variants
 * throw IllegalStateException instead, so reading a value that was never provided fails with the
 * message shown. Each call builds a new object, except where a constant or shared instance is
 * returned.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

import java.io.File;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.UUID;

public final class LocalDefaultProvider implements Function0 {
    public final byte variant;

    public LocalDefaultProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // 19 and 20 share the null result, and any variant above 28 or below 0 falls to the client
        // default.
        switch (this.variant) {
            case 0:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 1:
                return new IntHolder(3);
            case 2:
                return new JobStore(0, 0);
            case 3:
                return null;
            case 4:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                throw new IllegalStateException("Unexpected access to LocalNavTransitionScope. Access it only inside a NavDisplay entry.");
            case 6:
                return null;
            case 7: {
                CompositionLocalKey local = LocalHolders.primaryLocal;
                return DefaultInstances.defaultValue;
            }
            case 8:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 10:
                throw new IllegalStateException("LocalMainPagerState not provided");
            case 11:
                return StateFactory.mutableStateOf("");
            case 12:
                return StateFactory.mutableStateOf(null);
            case 13:
                return StateFactory.mutableStateOf(0);
            case 14: {
                SecureRandom random = ApkSigningUtils.random;
                // The generator is built over the shared SecureRandom, and the loop below draws
                // candidates one at a time until one validates.
                Sequence candidates = SequencesKt.generateSequence(new RandomIdGenerator(random, (byte) 0));
                // Returns the first generated id that passes validation.
                for (Iterator iterator = candidates.iterator(); iterator.hasNext();) {
                    String candidate = (String) iterator.next();
                    if (GeneratedIdCompanion.isValid(candidate)) {
                        return candidate;
                    }
                }
                // Reached only when the sequence runs out without any valid id.
                Failures.noSuchElement("Sequence contains no element matching the predicate.");
                return null;
            }
            case 15:
                return Boolean.FALSE;
            case 16:
                // The theme default passes 0L for every color argument of ColorSchemes.create and
                // combines it with the TypeScale and ShapeSet shown and Dimensions.DEFAULT.
                return new ThemeValues(ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        -1, 65535), new TypeScale(null, 32767), new ShapeSet(), Dimensions.DEFAULT);
            case 17:
                return new SignalHolder();
            case 18:
                return new SignalHolder();
            case 19:
            case 20:
                return null;
            case 21:
                return UUID.randomUUID();
            case 22:
                return Unit.INSTANCE;
            case 23:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 24:
                return StateFactory.mutableStateOf(Boolean.TRUE);
            case 25:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 26:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 27:
                return StateFactory.mutableStateOf(Boolean.TRUE);
            case 28:
                // Each call creates a new registry whose FileStore uses a module_registry entry
                // under the app's files directory, read from App.get() at call time.
                return new ModuleRegistry(new FileStore(new File(App.get().getFilesDir(), "module_registry")));
            default: {
                // Derives a client from the app's client via newBuilder, with followRedirects and
                // followSslRedirects both set to false before it is wrapped.
                OkHttpClient.Builder builder = App.get().getClient().newBuilder();
                builder.followRedirects(false);
                builder.followSslRedirects(false);
                return builder.build();
            }
        }
    }
}
