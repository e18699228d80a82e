package standin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

import com.appbox.retrofithttp.RetrofitHttpManager;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs each test against a new stand-in game server, started before the app is created and
 * reached through the dalnora.server setting, so the app's start-up requests reach it too.
 */
public class AppRunner extends RobolectricTestRunner {

    /** The account the stand-in serves: "normal", "review" or "restricted". */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.METHOD})
    public @interface Mode {
        String value();
    }

    public static GameServer server;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // One server class for the runner and the test: this package stays outside the sandbox.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Mode mode = method.getAnnotation(Mode.class);
        if (mode == null) {
            mode = method.getDeclaringClass().getAnnotation(Mode.class);
        }
        server = GameServer.start(0, mode != null ? mode.value() : System.getProperty("mode", "normal"));
        System.setProperty(RetrofitHttpManager.SERVER_PROPERTY, server.url());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        super.finallyAfterTest(method);
        server.stop();
    }
}
