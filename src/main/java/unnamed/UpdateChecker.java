/*
 * Validates GitHub release data for app updates. parseLatestRelease turns a latest-release API
 * response into the best matching APK asset, using owner and repo taken from the API URL path.
 * isNewerRelease later re-checks such a ReleaseInfo against a fixed API URL and the installed
 * version code. Both pass their API URL through sanitizeHttpsUrl, check host, port, query and
 * fragment, and use isValidAssetUrl to pin the download URL to one exact github.com release path.
 * Every failure yields false or an empty ReleaseInfo instead of an exception.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class UpdateChecker {
    public static final Regex SEMVER_PATTERN = new Regex("v?((?:0|[1-9][0-9]*)\\.(?:0|[1-9][0-9]*)\\.(?:0|[1-9][0-9]*))", (byte) 1);
    /**
     * Anchored at both ends: group 1 is x.y.z and group 2 a version code without a leading zero,
     * optionally followed by -release, -arm64-v8a or -arm64-v8a-release. For example,
     * "MilkSU_v1.2.3_40001-release.apk" gives "1.2.3" and "40001".
     */
    public static final Regex APK_NAME_PATTERN = new Regex("^MilkSU_v?((?:0|[1-9][0-9]*)\\.(?:0|[1-9][0-9]*)\\.(?:0|[1-9][0-9]*))_([1-9][0-9]*)(?:-(?:release|arm64-v8a|arm64-v8a-release))?\\.apk$",
            (byte) 1);

    // Accepts the release only if its asset belongs to the expected GitHub repository and is newer than the installed build.
    public static boolean isNewerRelease(ReleaseInfo release, long installedVersionCode) {
        String assetName = release.assetName;
        String digest = release.sha256;
        int versionCode = release.versionCode;
        String tagName = release.versionName;
        Object result;
        try {
            // ReleaseInfo holds no owner or repo, so they are taken from this URL's path and used
            // for the download URL check below.
            String apiCandidate = sanitizeHttpsUrl("https://api.github.com/repos/example-owner/example-app/releases/latest");
            boolean matched = false;
            if (apiCandidate == null) {
                return false;
            }
            URI uri = new URI(apiCandidate);
            // getPort returns -1 when no port is written, so only a missing port or 443 passes.
            if (!StringsKt.equals(uri.getHost(), "api.github.com", true) || !CollectionsKt.listOf(new Integer[]{-1, 443}).contains(uri.getPort())
                    || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                return false;
            }
            Pattern repoPathPattern = Pattern.compile("^/repos/([A-Za-z0-9_.-]+)/([A-Za-z0-9_.-]+)/releases/latest$");
            String path = uri.getPath();
            Matcher matcher = repoPathPattern.matcher(path);
            MatchOutcome repoMatch;
            if (!matcher.matches()) {
                repoMatch = null;
            } else {
                repoMatch = new MatchOutcome(matcher, path);
            }
            MatchOutcome assetMatch;
            Integer assetVersionCode;
            // The asset name's version is compared with versionName, and its code must equal
            // versionCode, exceed the installed code and stay at most 2100000000, with a positive
            // size. With installed 40000, versionCode 40001, asset "MilkSU_1.2.3_40001.apk" and
            // versionName "1.2.3" the checks pass, while an asset code of 40002 fails.
            if (repoMatch == null || (assetMatch = APK_NAME_PATTERN.matchWhole(assetName)) == null
                    || !Intrinsics.areEqual(assetMatch.groupValues().get(1), tagName)
                    || (assetVersionCode = StringsKt.toIntOrNull(assetMatch.groupValues().get(2))) == null
                    || assetVersionCode.intValue() != versionCode || versionCode <= installedVersionCode
                    || versionCode > 2100000000 || release.size <= 0L) {
                return false;
            }
            // A null digest passes, while a present one must be 64 hex characters of either case.
            if (digest != null) {
                Pattern digestPattern = Pattern.compile("[0-9a-fA-F]{64}");
                if (!digestPattern.matcher(digest).matches()) {
                    return false;
                }
            }
            String owner = repoMatch.groupValues().get(1);
            String repo = repoMatch.groupValues().get(2);
            // The release tag may be written with or without a leading "v"
            List candidateTags = CollectionsKt.listOf(new String[]{tagName, "v" + tagName});
            // parseLatestRelease stores the tag without its v but checks the download URL against
            // the raw tag_name, so both forms are tried here and the first that passes returns
            // true.
            Iterator iterator = candidateTags.iterator();
            while (iterator.hasNext()) {
                String tag = (String) iterator.next();
                if (isValidAssetUrl(release.downloadUrl, owner, repo, tag, assetName)) {
                    matched = true;
                    break;
                }
            }
            result = matched;
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        return (Boolean) (result instanceof FailureResult ? Boolean.FALSE : result);
    }

    /**
     * Requires https, a host compared with github.com, port -1 or 443, no user info, query or
     * fragment, and a decoded path equal to /owner/repo/releases/download/tag/assetName. With
     * owner o, repo r, tag v1.2.3 and asset MilkSU_1.2.3_40001.apk the path must be
     * /o/r/releases/download/v1.2.3/MilkSU_1.2.3_40001.apk. An unparseable URL gives false.
     */
    public static boolean isValidAssetUrl(String downloadUrl, String owner, String repo, String tag, String assetName) {
        Object parsed;
        try {
            parsed = new URI(downloadUrl);
        } catch (Throwable th) {
            parsed = new FailureResult(th);
        }
        URI uri = (URI) (parsed instanceof FailureResult ? null : parsed);
        if (uri == null) {
            return false;
        }
        return Intrinsics.areEqual(uri.getScheme(), "https") && StringsKt.equals(uri.getHost(), "github.com", true)
                && CollectionsKt.listOf(new Integer[]{-1, 443}).contains(Integer.valueOf(uri.getPort()))
                && uri.getRawUserInfo() == null && uri.getRawQuery() == null && uri.getRawFragment() == null
                && Intrinsics.areEqual(uri.getPath(), "/" + owner + "/" + repo + "/releases/download/" + tag + "/" + assetName);
    }

    // Picks the newest acceptable APK asset from a GitHub "latest release" response.
    public static ReleaseInfo parseLatestRelease(int statusCode, String body, String apiUrl) {
        // Calls length() before the try, so body must not be null, and a body over 2,097,152
        // characters is rejected before parsing.
        if (statusCode != 200 || body.length() > 2097152) {
            return new ReleaseInfo();
        }
        Object result;
        try {
            String sanitizedUrl = sanitizeHttpsUrl(apiUrl);
            if (sanitizedUrl == null) {
                return new ReleaseInfo();
            }
            URI uri = new URI(sanitizedUrl);
            if (!(StringsKt.equals(uri.getHost(), "api.github.com", true) && CollectionsKt.listOf(new Integer[]{-1, 443}).contains(uri.getPort())
                    && uri.getRawQuery() == null && uri.getRawFragment() == null)) {
                return new ReleaseInfo();
            }
            Pattern repoPathPattern = Pattern.compile("^/repos/([A-Za-z0-9_.-]+)/([A-Za-z0-9_.-]+)/releases/latest$");
            String path = uri.getPath();
            Matcher matcher = repoPathPattern.matcher(path);
            MatchOutcome repoMatch;
            if (!matcher.matches()) {
                repoMatch = null;
            } else {
                repoMatch = new MatchOutcome(matcher, path);
            }
            if (repoMatch == null) {
                return new ReleaseInfo();
            }
            String owner = repoMatch.groupValues().get(1);
            String repo = repoMatch.groupValues().get(2);
            Json json = Json.Default;
            JsonElement root = json.decodeFromString(JsonElement.Companion.serializer(), body);
            JsonObject releaseObject = root instanceof JsonObject ? (JsonObject) root : null;
            if (releaseObject == null) {
                return new ReleaseInfo();
            }
            Object draftElement = releaseObject.get("draft");
            JsonPrimitive draftPrimitive = draftElement instanceof JsonPrimitive ? (JsonPrimitive) draftElement : null;
            Boolean isDraft = null;
            // A missing draft field, a non-primitive value or a string primitive leaves
            // isDraft null before the comparison with Boolean.FALSE, and prerelease below is
            // handled the same way.
            if (draftPrimitive != null) {
                if (draftPrimitive.isString()) {
                    draftPrimitive = null;
                }
                isDraft = draftPrimitive != null ? JsonElementKt.getBooleanOrNull(draftPrimitive) : null;
            }
            if (!Intrinsics.areEqual(isDraft, Boolean.FALSE)) {
                return new ReleaseInfo();
            }
            Object prereleaseElement = releaseObject.get("prerelease");
            JsonPrimitive prereleasePrimitive = prereleaseElement instanceof JsonPrimitive ? (JsonPrimitive) prereleaseElement : null;
            Boolean isPrerelease = null;
            if (prereleasePrimitive != null) {
                if (prereleasePrimitive.isString()) {
                    prereleasePrimitive = null;
                }
                isPrerelease = prereleasePrimitive != null ? JsonElementKt.getBooleanOrNull(prereleasePrimitive) : null;
            }
            if (!Intrinsics.areEqual(isPrerelease, Boolean.FALSE)) {
                return new ReleaseInfo();
            }
            String tagName = getStringField(releaseObject, "tag_name");
            if (tagName == null) {
                return new ReleaseInfo();
            }
            MatchOutcome tagMatch = SEMVER_PATTERN.matchWhole(tagName);
            if (tagMatch == null) {
                return new ReleaseInfo();
            }
            // version is the tag's x.y.z without any leading v. Each asset name must carry it, and
            // it is what ReleaseInfo stores.
            String version = tagMatch.groupValues().get(1);
            if (version == null) {
                return new ReleaseInfo();
            }
            Object assetsElement = releaseObject.get("assets");
            JsonArray assets = assetsElement instanceof JsonArray ? (JsonArray) assetsElement : null;
            if (assets == null) {
                return new ReleaseInfo();
            }
            ArrayList candidates = new ArrayList();
            for (JsonElement element : assets) {
                JsonObject asset = element instanceof JsonObject ? (JsonObject) element : null;
                ReleaseInfo candidate = null;
                if (asset != null) {
                    String assetName = getStringField(asset, "name");
                    if (assetName != null) {
                        MatchOutcome assetMatch = APK_NAME_PATTERN.matchWhole(assetName);
                        // An asset that fails the name pattern, the version comparison or the
                        // "uploaded" state check leaves candidate null and is skipped, not
                        // reported.
                        if (assetMatch != null && Intrinsics.areEqual(assetMatch.groupValues().get(1), version) && Intrinsics.areEqual(getStringField(asset, "state"), "uploaded")) {
                            Integer parsedVersionCode = StringsKt.toIntOrNull(assetMatch.groupValues().get(2));
                            if (parsedVersionCode != null) {
                                int assetVersionCode = parsedVersionCode;
                                // 32806 itself is rejected, and 2100000000 is the highest accepted
                                // code.
                                if (assetVersionCode > 32806 && assetVersionCode <= 2100000000) {
                                    Object sizeElement = asset.get("size");
                                    JsonPrimitive sizePrimitive = sizeElement instanceof JsonPrimitive ? (JsonPrimitive) sizeElement : null;
                                    Long size = null;
                                    if (sizePrimitive != null) {
                                        if (sizePrimitive.isString()) {
                                            sizePrimitive = null;
                                        }
                                        if (sizePrimitive != null) {
                                            try {
                                                // A failed getLong leaves size null, and so does a
                                                // size of zero or below, so the asset is skipped.
                                                size = JsonElementKt.getLong(sizePrimitive);
                                            } catch (NumberFormatException e) {
                                                size = null;
                                            }
                                        }
                                    }
                                    if (size != null) {
                                        if (size.longValue() <= 0L) {
                                            size = null;
                                        }
                                        if (size != null) {
                                            long assetSize = size;
                                            String downloadUrl = getStringField(asset, "browser_download_url");
                                            // The raw tagName is used here, not version, so for
                                            // tag v1.2.3 the path segment is v1.2.3.
                                            if (downloadUrl != null && isValidAssetUrl(downloadUrl, owner, repo, tagName, assetName)) {
                                                String digest = getStringField(asset, "digest");
                                                // A digest key that is absent, equal to JsonNull
                                                // or holding a string passes, and any other value
                                                // skips the asset.
                                                if (asset.get("digest") == null || Intrinsics.areEqual(asset.get("digest"), JsonNull.INSTANCE) || digest != null) {
                                                    String sha256 = digest != null ? StringsKt.removePrefix(digest, "sha256:").toLowerCase(Locale.ROOT) : null;
                                                    // A present digest must start with "sha256:" and,
                                                    // with that prefix removed and lowercased with
                                                    // Locale.ROOT, be 64 characters of 0-9a-f, so
                                                    // upper-case hex is accepted and stored lower-case.
                                                    // A missing digest leaves sha256 null.
                                                    if (digest == null || (StringsKt.startsWith(digest, "sha256:", false) && sha256 != null && Pattern.compile("[0-9a-f]{64}").matcher(sha256).matches())) {
                                                        String changelog = getStringField(releaseObject, "body");
                                                        if (changelog == null) {
                                                            changelog = "";
                                                        }
                                                        candidate = new ReleaseInfo(assetVersionCode, downloadUrl, changelog, version, assetName, assetSize, sha256);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (candidate != null) {
                    candidates.add(candidate);
                }
            }
            // Highest version code wins; ties are broken by asset name
            Iterator candidateIterator = candidates.iterator();
            Object best;
            if (candidateIterator.hasNext()) {
                best = candidateIterator.next();
                while (candidateIterator.hasNext()) {
                    ReleaseInfo next = (ReleaseInfo) candidateIterator.next();
                    ReleaseInfo current = (ReleaseInfo) best;
                    // next replaces best only when it compares strictly greater. For codes 40001,
                    // 40000, 40001 the first entry stays unless compareValues on the two 40001
                    // asset names is negative.
                    int order = ((Comparable) Integer.valueOf(current.versionCode)).compareTo(Integer.valueOf(next.versionCode));
                    if (order == 0) {
                        order = ComparisonsKt.compareValues(current.assetName, next.assetName);
                    }
                    if (order < 0) {
                        best = next;
                    }
                }
            } else {
                best = null;
            }
            result = (ReleaseInfo) best;
            if (result == null) {
                result = new ReleaseInfo();
            }
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        return (ReleaseInfo) (result instanceof FailureResult ? new ReleaseInfo() : result);
    }

    /**
     * Returns the content only when the value is a JsonPrimitive that is a string, and null for
     * absent keys and every other value.
     */
    public static String getStringField(JsonObject object, String key) {
        Object value = object.get(key);
        JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                return primitive.getContent();
            }
        }
        return null;
    }

    /**
     * Returns the trimmed url itself, not a rebuilt URI, when it parses, its scheme is compared
     * with https, it has a host that is not blank and it has no user info. Otherwise the
     * result is null.
     */
    public static String sanitizeHttpsUrl(String url) {
        String trimmed = StringsKt.trim(url).toString();
        Object parsed;
        try {
            parsed = new URI(trimmed);
        } catch (Throwable th) {
            parsed = new FailureResult(th);
        }
        URI uri = (URI) (parsed instanceof FailureResult ? null : parsed);
        if (uri == null) {
            return null;
        }
        if (Intrinsics.areEqual(uri.getScheme(), "https")) {
            String host = uri.getHost();
            if (host != null && !StringsKt.isBlank(host) && uri.getRawUserInfo() == null) {
                return trimmed;
            }
        }
        return null;
    }
}
