/*
 * Rewrites dependency lists as Maven reads artifact descriptors. At session start a descriptor
 * delegate is installed, and after the normal population step it swaps every plain jar dependency
 * whose own POM declares aar packaging for an aar artifact. Each check resolves that POM through
 * the injected repository system. The yes-or-no answer is cached per group, artifact and version
 * for the rest of the session.
 */
package app.bridavex.taskeep.build;

import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.model.Model;
import org.apache.maven.repository.internal.ArtifactDescriptorReaderDelegate;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.ArtifactType;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.resolution.ArtifactDescriptorResult;
import org.eclipse.aether.resolution.ArtifactRequest;

/**
 * Build helper (Maven core extension): Android libraries (AndroidX, Material, Dagger's Hilt) name
 * their AAR dependencies without a type, so Maven looks for jars that do not exist. At the session's
 * start this hands the resolver a descriptor delegate that gives each dependency whose POM packaging
 * is aar the type aar.
 */
public class AarDependencies extends AbstractMavenLifecycleParticipant {

    /** Set by the container (META-INF/plexus/components.xml). */
    private RepositorySystem repositorySystem;
    /**
     * Keys are group:artifact:version; computeIfAbsent on this concurrent map runs the POM lookup
     * at most once per key.
     */
    private final Map<String, Boolean> aarByCoordinates = new ConcurrentHashMap<>();

    /**
     * Needs the repository session to be a DefaultRepositorySystemSession, otherwise the cast
     * throws; the delegate is stored as a config property under its own class name.
     */
    @Override
    public void afterSessionStart(MavenSession session) {
        ((DefaultRepositorySystemSession) session.getRepositorySession()).setConfigProperty(
                ArtifactDescriptorReaderDelegate.class.getName(), new ArtifactDescriptorReaderDelegate() {
                    @Override
                    public void populateResult(RepositorySystemSession repositorySession, ArtifactDescriptorResult result, Model model) {
                        // Normal population runs first so there is a dependency list to rewrite;
                        // the rewritten list keeps the same order.
                        super.populateResult(repositorySession, result, model);
                        result.setDependencies(result.getDependencies().stream()
                                .map(dependency -> isAar(repositorySession, result, dependency.getArtifact()) ? asAar(dependency) : dependency)
                                .collect(Collectors.toList()));
                    }
                });
    }

    private boolean isAar(RepositorySystemSession session, ArtifactDescriptorResult result, Artifact artifact) {
        // Only an artifact with extension jar and no classifier qualifies; a sources jar, for
        // example, is returned unchanged and never enters the cache.
        if (!"jar".equals(artifact.getExtension()) || !artifact.getClassifier().isEmpty()) {
            return false;
        }
        return aarByCoordinates.computeIfAbsent(artifact.getGroupId() + ":" + artifact.getArtifactId() + ":" + artifact.getVersion(), key -> {
            try {
                Artifact pom = new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "pom", artifact.getVersion());
                Artifact resolved = repositorySystem.resolveArtifact(session,
                        new ArtifactRequest(pom, result.getRequest().getRepositories(), null)).getArtifact();
                // Looks for this exact text in the POM rather than parsing it.
                return Files.readString(resolved.getFile().toPath()).contains("<packaging>aar</packaging>");
            } catch (Exception e) {
                // Any failure counts as not aar, and that false stays cached for these
                // coordinates.
                return false;
            }
        });
    }

    private static Dependency asAar(Dependency dependency) {
        Artifact artifact = dependency.getArtifact();
        // setArtifact returns a new dependency rather than changing this one; the ArtifactType
        // cast selects the constructor that takes a properties map.
        return dependency.setArtifact(new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "aar",
                artifact.getVersion(), Map.of("type", "aar", "language", "java"), (ArtifactType) null));
    }
}
