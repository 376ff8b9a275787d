package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as observables: one PermissionGrant for all the permissions of a request,
 * granted when each of them is (a page asks once and acts once). Permissions already granted
 * answer at once; the others are asked for through a headless fragment of the page. Nothing is
 * looked up at construction, so a page can create it before onCreate.
 */
public class PageHelper {

    private static final String TAG = "PageHelper";

    private FragmentActivity activity;
    private Fragment fragment;

    public PageHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public PageHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requests the permissions on every upstream item (e.g. each click).
     */
    public ObservableTransformer<Object, PermissionGrant> ensure(String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }

    public Observable<PermissionGrant> request(String... permissions) {
        return Observable.defer(() -> {
            Context context = fragment != null ? fragment.requireContext() : activity;
            List<PermissionGrant> known = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    known.add(new PermissionGrant(permission, true));
                } else {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.fromIterable(known);
            }
            RequestFragment request = requestFragment();
            return Observable.fromIterable(known).concatWith(request.request(missing.toArray(new String[0])));
        }).reduce((a, b) -> new PermissionGrant(a.name + "," + b.name, a.granted && b.granted)).toObservable();
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        RequestFragment request = (RequestFragment) manager.findFragmentByTag(TAG);
        if (request == null) {
            request = new RequestFragment();
            manager.beginTransaction().add(request, TAG).commitNow();
        }
        return request;
    }

    /**
     * Headless fragment that asks for the permissions and hands back the answers.
     */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private PublishSubject<PermissionGrant> answers;
        private int pending;
        private String[] requested;

        Observable<PermissionGrant> request(String[] permissions) {
            answers = PublishSubject.create();
            pending = permissions.length;
            requested = permissions;
            requestPermissions(permissions, REQUEST_CODE);
            return answers;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || answers == null) {
                return;
            }
            PublishSubject<PermissionGrant> subject = answers;
            String[] names = permissions.length == 0 ? requested : permissions;
            for (int i = 0; i < names.length; i++) {
                subject.onNext(new PermissionGrant(names[i], permissions.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED));
                pending--;
            }
            if (pending <= 0) {
                answers = null;
                subject.onComplete();
            }
        }
    }
}
