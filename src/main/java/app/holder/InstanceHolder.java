package app.holder;

public class InstanceHolder {

        public final static Instance instance;

        static {
            // creates a throwaway holder when the class is loaded
            new InstanceHolder();
            // Runs once, when the class is initialized, so every reader sees this single Instance.
            instance = new Instance();
        }

        public static class Instance {
        }

}
