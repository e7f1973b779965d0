/*
 * Integration tests that run the client, employee and activity DAOs and the report against the
 * live database. Every saved name gets a per-run tag, so each test can pick out its own rows among
 * existing data. Each test deletes what it created at the end. The helpers save a record and
 * re-read it, so the returned object carries the stored code that later updates and deletes need.
 */
package controller;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import model.Atividade;
import model.Cliente;
import model.Funcionario;
import model.Relatorio;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

public class DAOTest {

    /**
     * The nanosecond suffix makes the tag differ between runs. The apostrophe makes every saved
     * and filtered name carry a quote character into the SQL.
     */
    private final String marca = "D'Ávila " + System.nanoTime();
    private final DAOClientes daoClientes = new DAOClientes();
    private final DAOFuncionarios daoFuncionarios = new DAOFuncionarios();
    private final DAOAtividades daoAtividades = new DAOAtividades();

    private Cliente salvarCliente(String nome){
        Cliente cliente = new Cliente();
        cliente.setNome(nome + " " + marca);
        cliente.setCpf("111.222.333-44");
        cliente.setTelefone("1111-2222");
        cliente.setObservacao("obs");
        assertTrue(daoClientes.salvarCliente(cliente));
        // Re-reads by the full tagged name and takes the first row, so the returned client has its
        // stored codigo. The object that was saved still holds 0.
        return daoClientes.getFiltrarCliente("idCliente DESC", "nomeCliente", cliente.getNome()).get(0);
    }

    private Funcionario salvarFuncionario(String nome){
        Funcionario funcionario = new Funcionario();
        funcionario.setNome(nome + " " + marca);
        funcionario.setCpf("555.666.777-88");
        funcionario.setFuncao("Advogado");
        funcionario.setSetor("Civil");
        funcionario.setTelefone("3333-4444");
        funcionario.setEmail("a@b.c");
        funcionario.setObservacao("obs");
        assertTrue(daoFuncionarios.salvarFuncionario(funcionario));
        return daoFuncionarios.getFiltrarFuncionario("idFuncionario DESC", "nomeFuncionario", funcionario.getNome()).get(0);
    }

    /**
     * Builds an activity without saving it. Callers vary only the process number, the month and
     * the linked records.
     */
    private Atividade atividade(Cliente cliente, Funcionario funcionario, String processo, String mes){
        Atividade atividade = new Atividade();
        atividade.setNumeroDoProcesso(processo);
        atividade.setAtividade("Audiência");
        atividade.setTipoAtividade("Judicial");
        atividade.setSituacaoAtividade("Pendente");
        atividade.setRazaoPendencia("Prazo");
        atividade.setMesAtividade(mes);
        atividade.setAnoAtividade("2026");
        atividade.setClientes(cliente);
        atividade.setFuncionarios(funcionario);
        return atividade;
    }

    @Test
    public void clientes(){
        salvarCliente("Zeta");
        salvarCliente("Alfa");
        // The clients are saved as Zeta, then Alfa, but are expected back as Alfa, then Zeta. The
        // list must therefore be ordered by name, not by insertion.
        List<Cliente> lista = daoClientes.getCliente("nomeCliente").stream().filter(c -> c.getNome().endsWith(marca)).toList();
        assertEquals(List.of("Alfa " + marca, "Zeta " + marca), lista.stream().map(Cliente::getNome).toList());

        Cliente alfa = daoClientes.getFiltrarCliente("nomeCliente", "nomeCliente", "Alfa " + marca).get(0);
        alfa.setTelefone("9999-0000");
        assertTrue(daoClientes.atualizarCliente(alfa));
        assertEquals("9999-0000", daoClientes.getFiltrarCliente("nomeCliente", "nomeCliente", "Alfa " + marca).get(0).getTelefone());

        assertTrue(daoClientes.deletarCliente(alfa.getCodigo()));
        // Filtering by the bare tag is expected to match names that only end with it. Once Alfa is
        // deleted, only Zeta should remain.
        List<Cliente> restantes = daoClientes.getFiltrarCliente("nomeCliente", "nomeCliente", marca);
        assertEquals(List.of("Zeta " + marca), restantes.stream().map(Cliente::getNome).toList());
        // Cleanup of the last tagged client, with no assertion on the result.
        daoClientes.deletarCliente(restantes.get(0).getCodigo());
    }

    @Test
    public void funcionarios(){
        salvarFuncionario("Zeta");
        salvarFuncionario("Alfa");
        // Same order check as for clients: Zeta is inserted first, but Alfa is expected first.
        List<Funcionario> lista = daoFuncionarios.getFuncionario("nomeFuncionario").stream().filter(f -> f.getNome().endsWith(marca)).toList();
        assertEquals(List.of("Alfa " + marca, "Zeta " + marca), lista.stream().map(Funcionario::getNome).toList());

        Funcionario alfa = daoFuncionarios.getFiltrarFuncionario("nomeFuncionario", "nomeFuncionario", "Alfa " + marca).get(0);
        alfa.setSetor("Penal");
        assertTrue(daoFuncionarios.atualizarFuncionario(alfa));
        assertEquals("Penal", daoFuncionarios.getFiltrarFuncionario("nomeFuncionario", "nomeFuncionario", "Alfa " + marca).get(0).getSetor());

        assertTrue(daoFuncionarios.deletarFuncionario(alfa.getCodigo()));
        List<Funcionario> restantes = daoFuncionarios.getFiltrarFuncionario("nomeFuncionario", "nomeFuncionario", marca);
        assertEquals(List.of("Zeta " + marca), restantes.stream().map(Funcionario::getNome).toList());
        daoFuncionarios.deletarFuncionario(restantes.get(0).getCodigo());
    }

    @Test
    public void atividades(){
        Cliente cliente = salvarCliente("Cliente");
        Funcionario funcionario = salvarFuncionario("Advogado");
        assertTrue(daoAtividades.salvarAtividades(atividade(cliente, funcionario, "p1", "Março")));

        // The client name is unique to this run, so exactly one listed activity should belong to
        // it.
        List<Atividade> lista = daoAtividades.getAtividades("a.idAtividade").stream().filter(a -> cliente.getNome().equals(a.getClientes().getNome())).toList();
        assertEquals(1, lista.size());
        assertEquals(cliente.getNome(), lista.get(0).getClientes().getNome());
        assertEquals(funcionario.getNome(), lista.get(0).getFuncionarios().getNome());

        Atividade atividade = daoAtividades.getFiltrarAtividades("a.idAtividade", "c.nomeCliente", cliente.getNome()).get(0);
        assertEquals(funcionario.getNome(), atividade.getFuncionarios().getNome());
        // The new description also contains a quote. It is read back through the employee-name
        // filter, so both filters are exercised.
        atividade.setAtividade("Audiência em Sant'Ana");
        assertTrue(daoAtividades.atualizarAtividades(atividade));
        assertEquals("Audiência em Sant'Ana", daoAtividades.getFiltrarAtividades("a.idAtividade", "f.nomeFuncionario", funcionario.getNome()).get(0).getAtividade());

        assertTrue(daoAtividades.deletarAtividades(atividade.getCodigo()));
        // After the deletion, the client filter must return an empty list; then the client and the
        // employee are removed.
        assertTrue(daoAtividades.getFiltrarAtividades("a.idAtividade", "c.nomeCliente", cliente.getNome()).isEmpty());
        daoClientes.deletarCliente(cliente.getCodigo());
        daoFuncionarios.deletarFuncionario(funcionario.getCodigo());
    }

    @Test
    public void atividadeDeClienteInexistenteRecusada(){
        Funcionario funcionario = salvarFuncionario("Advogado");
        Cliente inexistente = new Cliente();
        // No row has code -1, so saving an activity that points at this client is expected to
        // return false.
        inexistente.setCodigo(-1);
        assertFalse(daoAtividades.salvarAtividades(atividade(inexistente, funcionario, "p1", "Março")));
        daoFuncionarios.deletarFuncionario(funcionario.getCodigo());
    }

    @Test
    @Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    public void relatorioDoMes() throws Exception {
        // The timeout runs the test in a separate thread and fails it after 30 seconds. The report
        // opens a viewer window, which the test checks below.
        Cliente cliente = salvarCliente("Cliente");
        Funcionario funcionario = salvarFuncionario("Advogado");
        Funcionario outro = salvarFuncionario("Outro");
        // Four activities are saved, but only p1 and p2 are May activities of the chosen employee.
        // p3 is in June and p4 belongs to another employee, so the report should contain two rows.
        daoAtividades.salvarAtividades(atividade(cliente, funcionario, "p1", "Maio"));
        daoAtividades.salvarAtividades(atividade(cliente, funcionario, "p2", "Maio"));
        daoAtividades.salvarAtividades(atividade(cliente, funcionario, "p3", "Junho"));
        daoAtividades.salvarAtividades(atividade(cliente, outro, "p4", "Maio"));

        Relatorio relatorio = new Relatorio();
        relatorio.setResponsavel(funcionario.getCodigo());
        relatorio.setMes("Maio");
        relatorio.setAno("2026");
        assertTrue(new DAORelatorioAtvd().gerarRelatorio(relatorio));
        Set<String> linhas = new HashSet<>();
        // The report's rows are read from the shared ConexaoMySql.resultset, so this depends on
        // gerarRelatorio leaving its query there.
        while (ConexaoMySql.resultset.next()) {
            linhas.add(ConexaoMySql.resultset.getLong("NumAtvd") + " " + ConexaoMySql.resultset.getString("numeroDoProcesso"));
        }
        // NumAtvd numbers the rows 1 and 2, but the order of p1 and p2 is not fixed, so both
        // pairings pass. For example, {"1 p2", "2 p1"} is accepted.
        assertTrue(linhas.equals(Set.of("1 p1", "2 p2")) || linhas.equals(Set.of("1 p2", "2 p1")), linhas.toString());

        // Exactly one showing JasperViewer window is expected. Disposing it keeps later tests from
        // finding a second one.
        List<Window> janelas = Stream.of(Window.getWindows()).filter(w -> w instanceof JasperViewer && w.isShowing()).toList();
        assertEquals(1, janelas.size());
        janelas.get(0).dispose();

        // Deletes every activity linked to this run's client, including p4, before removing the
        // client and both employees.
        for (Atividade atividade : daoAtividades.getFiltrarAtividades("a.idAtividade", "c.nomeCliente", cliente.getNome())) {
            daoAtividades.deletarAtividades(atividade.getCodigo());
        }
        daoClientes.deletarCliente(cliente.getCodigo());
        daoFuncionarios.deletarFuncionario(funcionario.getCodigo());
        daoFuncionarios.deletarFuncionario(outro.getCodigo());
    }
}
